package unnamed;

// Stand-in for jsoup's Element (renamed ListHolder). Wraps an org.jsoup.nodes.Element of the served
// jsoup and hands every call on to it; tag.name is the element's normalised tag name.

import org.jsoup.nodes.Element;
import unnamed.jsoup.Result;

public class ListHolder extends Result {
    public final Tag tag;

    public ListHolder(Element element) {
        super(element);
        this.tag = new Tag(element.normalName());
    }

    public final Element element() {
        return (Element) node;
    }

    public final ListHolder appendElement(String tagName) {
        return new ListHolder(element().appendElement(tagName));
    }

    public final ListHolder appendChild(Result child) {
        element().appendChild(child.node);
        return this;
    }

    public final String html() {
        return element().html();
    }

    public final String text() {
        return element().text();
    }

    public final String attr(String key) {
        return node.attr(key);
    }

    public final boolean hasAttr(String key) {
        return node.hasAttr(key);
    }

    public final ListHolder setAttr(String key, String value) {
        element().attr(key, value);
        return this;
    }

    public final AttributeSet attributes() {
        return new AttributeSet(node.attributes());
    }

    /** Stand-in for jsoup's Tag: only its name is read. */
    public static final class Tag {
        public final String name;

        public Tag(String name) {
            this.name = name;
        }
    }
}
