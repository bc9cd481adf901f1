/*
 * Runs on each update of the rich editor view. It always points the commands at that view. Only
 * when the view's tag differs from this tag does it replace the text from the HTML and store the
 * new tag.
 */
package unnamed;

import android.text.Html;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Kind 1, the editor view's update: when the caller hands in a new value (another tag than the
 * view carries), the view takes the new HTML without being built again; the commands' changed flag
 * keeps this from being reported back as an edit.
 */
public final class DialogAction implements ru0 {
    public final int tag;
    public final int kind;
    public final RichTextCommands commands;
    public final String html;

    public DialogAction(int tag, int kind, RichTextCommands commands, String html) {
        this.tag = tag;
        this.kind = kind;
        this.commands = commands;
        this.html = html;
    }

    @Override
    public Object invoke(Object viewArg) {
        RichEditText view = (RichEditText) viewArg;
        this.commands.editor = view;
        Object current = view.getTag();
        // A view with no Integer tag yet, as on first use, always takes the text; a matching tag
        // leaves the user's current text as it is.
        if (!(current instanceof Integer) || ((Integer) current).intValue() != this.tag) {
            this.commands.changed = true;
            view.setText(Html.fromHtml(StringsKt.isBlank(this.html) ? "" : this.html, 0), TextView.BufferType.EDITABLE);
            this.commands.changed = false;
            view.setTag(Integer.valueOf(this.tag));
        }
        return Unit.INSTANCE;
    }
}
