/*
 * Returns the dispose handle for an effect, so that when the effect ends, the rich-text commands
 * drop their reference to the editor view.
 */
package unnamed;

import kotlin.Unit;

/**
 * Kind 28, the editor host's disposable effect: when it leaves the composition (or the commands
 * change) the commands let go of their editor view.
 */
public final class ChangeRunnable implements ru0 {
    public final int kind;
    public final RichTextCommands commands;

    public ChangeRunnable(int kind, RichTextCommands commands) {
        this.kind = kind;
        this.commands = commands;
    }

    @Override
    public Object invoke(Object scope) {
        return ((DisposableScope) scope).onDispose(new Release(this.commands));
    }

    static final class Release implements Action {
        final RichTextCommands commands;

        Release(RichTextCommands commands) {
            this.commands = commands;
        }

        @Override
        public Object invoke() {
            // After this the commands hold no editor, so they no longer act on a view that has
            // left the composition.
            this.commands.editor = null;
            return Unit.INSTANCE;
        }
    }
}
