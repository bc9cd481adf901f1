/*
 * Turns a one-argument callback into a no-argument action by reading the mode flow at the moment
 * it runs.
 */
package unnamed;

import kotlin.Unit;

/** The reply bar's options button (kind 6): hands the current reply mode (true: reply all) to onOptions. */
public final class OptionsAction implements Action {
    public final kotlin.jvm.functions.Function1 onOptions;
    public final MutableAttachmentFlow mode;
    public final int kind;

    public OptionsAction(kotlin.jvm.functions.Function1 onOptions, MutableAttachmentFlow mode, int kind) {
        this.onOptions = onOptions;
        this.mode = mode;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The mode is read at tap time, not at construction, so the latest mode is the one passed.
        this.onOptions.invoke(this.mode.getValue());
        return Unit.INSTANCE;
    }
}
