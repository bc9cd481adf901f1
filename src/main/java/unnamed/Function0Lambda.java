/*
 * Maps the fixed kind to one command string plus an optional argument, and returns whatever the
 * handler returns.
 */
package unnamed;

/**
 * A formatting toolbar button's click: hands the button's editor command to the toolbar's handler
 * (content.h(command, argument)). Kinds 0 to 7: bold, italic, underline, heading, bulleted list,
 * numbered list, quote, clear formatting (RichTextCommands.execCommand's commands).
 */
public final class Function0Lambda implements pu0 {
    public final int kind;
    public final fv0 content;

    public Function0Lambda(int kind, fv0 content) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public Object a() {
        // Any kind outside 0 to 6, including 7 and negative values, falls to the default branch
        // and clears formatting.
        switch (this.kind) {
            case 0:
                return this.content.h("bold", null);
            case 1:
                return this.content.h("italic", null);
            case 2:
                return this.content.h("underline", null);
            case 3:
                // Heading and quote both use formatBlock. They differ only in the block tag passed
                // as the argument: h2 or blockquote.
                return this.content.h("formatBlock", "h2");
            case 4:
                return this.content.h("insertUnorderedList", null);
            case 5:
                return this.content.h("insertOrderedList", null);
            case 6:
                return this.content.h("formatBlock", "blockquote");
            default:
                return this.content.h("removeFormat", null);
        }
    }
}
