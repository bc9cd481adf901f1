package unnamed;

// Stand-in for jsoup's Attributes (renamed AttributeSet). Wraps an element's live
// org.jsoup.nodes.Attributes; indexes are positions in its asList() order.

import java.util.ArrayList;
import java.util.List;
import org.jsoup.nodes.Attributes;

public final class AttributeSet {
    public final Attributes attributes;

    public AttributeSet(Attributes attributes) {
        this.attributes = attributes;
    }

    /** A snapshot of the attributes; removing attributes afterwards does not change it. */
    public List asList() {
        ArrayList list = new ArrayList();
        for (org.jsoup.nodes.Attribute a : attributes.asList()) list.add(new Attribute(a));
        return list;
    }

    public int indexOfKey(String key) {
        List<org.jsoup.nodes.Attribute> list = attributes.asList();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getKey().equals(key)) return i;
        }
        return -1;
    }

    public void remove(int index) {
        attributes.remove(attributes.asList().get(index).getKey());
    }
}
