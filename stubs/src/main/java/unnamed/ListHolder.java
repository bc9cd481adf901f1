package unnamed;

// Stand-in for jsoup's Element (renamed ListHolder). Wraps an org.jsoup.nodes.Element of the served
// jsoup and hands every call on to it; tag.name is the element's normalised tag name.

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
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

    /** The element's index among its parent's element children (jsoup's elementSiblingIndex). */
    public final int elementSiblingIndex() {
        return element().elementSiblingIndex();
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

    /** The element children, wrapped (jsoup's children()). */
    public final List getNodes() {
        return wrapAll(new ArrayList<Node>(element().children()));
    }

    /** The previous element sibling, or null (jsoup's previousElementSibling). */
    public final ListHolder getPreviousSibling() {
        Element previous = element().previousElementSibling();
        return previous == null ? null : new ListHolder(previous);
    }

    /** The next element sibling, or null (jsoup's nextElementSibling). */
    public final ListHolder getNextSibling() {
        Element next = element().nextElementSibling();
        return next == null ? null : new ListHolder(next);
    }

    /** All child nodes as a live list, each wrapped when read (jsoup's childNodes). */
    public final List getNodeList() {
        return new AbstractList() {
            @Override
            public Object get(int index) {
                return wrap(node.childNode(index));
            }

            @Override
            public int size() {
                return node.childNodeSize();
            }
        };
    }

    /** Stand-in for jsoup's Tag: only its name is read. */
    public static final class Tag {
        public final String name;

        public Tag(String name) {
            this.name = name;
        }
    }
}
