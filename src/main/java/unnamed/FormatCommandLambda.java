/*
 * Turns a two-argument callback into one RichTextCommands.execCommand call and always answers
 * Unit.
 */
package unnamed;

import kotlin.Unit;

/** Kind 19: the rich-text toolbar's handler, running a command (with its argument) on the editor. */
public final class FormatCommandLambda implements fv0 {
    public final int kind;
    public final RichTextCommands commands;

    public FormatCommandLambda(int kind, RichTextCommands commands) {
        this.kind = kind;
        this.commands = commands;
    }

    @Override
    public Object h(Object command, Object argument) {
        // Both arguments are cast to String, so anything other than a String or null throws
        // ClassCastException here.
        this.commands.execCommand((String) command, (String) argument);
        return Unit.INSTANCE;
    }
}
