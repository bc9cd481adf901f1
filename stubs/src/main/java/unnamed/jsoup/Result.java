package unnamed.jsoup;

// Stand-in for jsoup's Node (renamed Result in HtmlSanitizer). It lives outside package unnamed
// because Result there would hide Kotlin's Result from the .kt files; HtmlSanitizer imports it.
// Wraps an org.jsoup.nodes.Node of the served jsoup and hands every call on to it.

import java.util.ArrayList;
import java.util.List;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import unnamed.ListHolder;

public class Result {
    public final Node node;

    public Result(Node node) {
        this.node = node;
    }

    /** Elements come back as ListHolder, other nodes (text, comments, data) as Result. */
    public static Result wrap(Node node) {
        if (node == null) return null;
        return node instanceof Element ? new ListHolder((Element) node) : new Result(node);
    }

    public static List wrapAll(List<Node> nodes) {
        ArrayList wrapped = new ArrayList(nodes.size());
        for (Node n : nodes) wrapped.add(wrap(n));
        return wrapped;
    }

    public String nodeName() {
        return node.nodeName();
    }

    /** The normalised tag name for an element (as ListHolder's tag.name), the node name otherwise. */
    public String getTag() {
        return node instanceof Element ? ((Element) node).normalName() : node.nodeName();
    }

    public Result nextSibling() {
        return wrap(node.nextSibling());
    }

    public Result firstChild() {
        return wrap(node.firstChild());
    }

    public Result parentNode() {
        return wrap(node.parentNode());
    }

    public int siblingIndex() {
        return node.siblingIndex();
    }

    public void remove() {
        node.remove();
    }

    public boolean hasAttributes() {
        return node.attributesSize() > 0;
    }

    /** A snapshot of the child nodes, wrapped. */
    public List ensureChildNodes() {
        // The list is a new copy, so changes to it do not reach the node, unlike jsoup's
        // ensureChildNodes, which returns the live child list.
        return wrapAll(node.childNodes());
    }

    /** Moves the given nodes into this element's children at index (only elements hold children). */
    public void addChildren(int index, Result[] children) {
        Node[] nodes = new Node[children.length];
        for (int i = 0; i < children.length; i++) nodes[i] = children[i].node;
        ((Element) node).insertChildren(index, nodes);
    }

    @Override
    public String toString() {
        return node.toString();
    }
}
