/*
 * Wraps an enabled flag, an action and change flags as a two-argument function. invoke casts the
 * first argument to Composer, sets bit 0 on changed, passes that through ChangedFlags.update, then
 * calls ActionComposables.content.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BooleanContent implements Function2 {
    public final boolean enabled;
    public final Action action;
    public final int changed;

    public BooleanContent(boolean enabled, Action action, int changed) {
        this.enabled = enabled;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = ChangedFlags.update(changed | 1);
        ActionComposables.content(enabled, action, composer, flags);
        return Unit.INSTANCE;
    }
}
