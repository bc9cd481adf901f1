package unnamed.jsoup;

// Stand-in for jsoup's Selector (static select). Kept outside package unnamed, where Selector names an
// unrelated binder interface (TypedArrayProxy); HtmlSanitizer imports it. Hands on to
// org.jsoup.select.Selector.

import java.util.ArrayList;
import org.jsoup.nodes.Element;
import unnamed.ListHolder;

public final class Selector {
    private Selector() {
    }

    /**
     * The elements under root (root included) matching the CSS query, in document order. An empty
     * query (HtmlSanitizer has one whose text was blanked) selects nothing; jsoup itself would reject it.
     */
    public static ArrayList select(String query, ListHolder root) {
        ArrayList found = new ArrayList();
        if (query.isEmpty()) return found;
        for (Element el : org.jsoup.select.Selector.select(query, root.element())) found.add(new ListHolder(el));
        return found;
    }
}
