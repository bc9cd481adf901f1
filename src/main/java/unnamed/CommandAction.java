/*
 * a() puts a LatestCallback on the editor instead of the callback itself, and the LatestCallback
 * reads latest each time it is called. A newer callback stored in latest after a recomposition
 * therefore takes effect without reinstalling anything. kind is stored but not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 4, run after every composition of the link dialog host: the editor's change callback
 * becomes the newest one the caller passed (held in latest).
 */
public final class CommandAction implements pu0 {
    public final int kind;
    public final RichTextCommands commands;
    public final rw1 latest;

    public CommandAction(int kind, RichTextCommands commands, rw1 latest) {
        this.kind = kind;
        this.commands = commands;
        this.latest = latest;
    }

    @Override
    public Object a() {
        this.commands.onChange = new LatestCallback(this.latest);
        return Unit.INSTANCE;
    }

    /** Calls whatever callback latest holds when the editor reports a change. */
    static final class LatestCallback implements Function1 {
        final rw1 latest;

        LatestCallback(rw1 latest) {
            this.latest = latest;
        }

        @Override
        public Object invoke(Object html) {
            // Reads latest on every change rather than once; the value must be a Function1, and
            // its result is returned to the editor.
            return ((kotlin.jvm.functions.Function1) this.latest.getValue()).invoke(html);
        }
    }
}
