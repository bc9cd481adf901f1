/*
 * Closing-tag node whose text form is "</" plus the name in h plus ">", with "[unset]" used when h
 * is null.
 */
package unnamed;

public final class ClosingTagElement extends ElementNode {
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("</");
        String str = this.h;
        if (str == null) {
            str = "[unset]";
        }
        return IdBuilder.appendStringsAndClose(sb, str, ">");
    }

    public ClosingTagElement(int i, f01 parser) {
        super(i, parser);
    }
}
