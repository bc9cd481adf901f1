/*
 * Text node that serializes its whole text as a CDATA section. The head writes the opening marker
 * followed by the text with no escaping, and the tail writes the closing ]]>.
 */
package unnamed;

import java.io.IOException;

public final class CDataNode extends ResultInstance {
    @Override
    public final String nodeName() {
        return "#cdata";
    }

    @Override
    public final ResultInstance shallowClone() {
        // Every copy path reuses the base shallowClone and only narrows the result to CDataNode.
        return (CDataNode) super.shallowClone();
    }

    @Override
    public final void outerHtmlHead(Appendable appendable, int i, OutputSettings outputSettings) throws IOException {
        appendable.append("<![CDATA[").append(getWholeText());
    }

    @Override
    public final void outerHtmlTail(Appendable appendable, int i, OutputSettings outputSettings) throws IOException {
        appendable.append("]]>");
    }

    @Override
    public final Object clone() {
        return (CDataNode) super.shallowClone();
    }

    @Override
    public final Result copyNode() {
        return (CDataNode) super.shallowClone();
    }

    public CDataNode(String str) {
        super(str);
    }
}
