/*
 * Holds the arguments of one linkDialog call so it can be called again; invoking it with a
 * composer redraws the dialog with exactly those values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TextFormatUtils.linkDialog: composes it again with the same arguments. */
public final class LinkDialogUpdate implements Function2 {
    public final String html;
    public final int tag;
    public final ru0 onChange;
    public final bu1 modifier;
    public final RichTextCommands commands;
    public final int changed;

    public LinkDialogUpdate(String html, int tag, ru0 onChange, bu1 modifier, RichTextCommands commands, int changed) {
        this.html = html;
        this.tag = tag;
        this.onChange = onChange;
        this.modifier = modifier;
        this.commands = commands;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Only the composer comes from the call: changedArg is ignored, and the flags are the
        // stored changed value with its lowest bit set, passed through updateChangedFlags.
        TextFormatUtils.linkDialog(this.html, this.tag, this.onChange, this.modifier, this.commands, (bw0) composer, RandomIdSource.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
