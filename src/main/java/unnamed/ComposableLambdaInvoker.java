/*
 * Captures the arguments of one MenuComposables.Section call so it can be replayed as a
 * two-argument function that receives a Composer. invoke ignores its second argument, sets the low
 * bit of the stored changed flags before passing them through RandomIdSource.nextId, forwards
 * extraFlags unchanged and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableLambdaInvoker implements Function2 {
    public final Action content;
    public final Modifier modifier;
    public final boolean enabled;
    public final ConfigOptions options;
    public final ActionList actions;
    public final ViewState state;
    public final InsetsHolder insets;
    public final ContentLambda palette;
    public final int changedFlags;
    public final int extraFlags;

    public ComposableLambdaInvoker(Action content, Modifier modifier, boolean enabled, ConfigOptions options, ActionList actions, ViewState state, InsetsHolder insets, ContentLambda palette, int changedFlags, int extraFlags) {
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.options = options;
        this.actions = actions;
        this.state = state;
        this.insets = insets;
        this.palette = palette;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        // The low bit is forced on first, so the value handed to nextId is always odd; for
        // example, changedFlags 6 becomes 7 before conversion.
        int flags = RandomIdSource.nextId(this.changedFlags | 1);
        MenuComposables.Section(this.content, this.modifier, this.enabled, this.options, this.actions, this.state, this.insets, this.palette, composer, flags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
