/*
 * Kotlin two-argument function that, when invoked with a Composer and an Integer, has the handler
 * present the stored action using a value from RandomIdSource.next(7), then returns Unit. The
 * constructor's third argument is not stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SwitchingAction implements Function2 {
    public final int mode;
    public final ActionPresenter handler;
    public final Action key;

    public SwitchingAction(ActionPresenter handler, Action key, int n, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.key = key;
    }

    @Override
    public final Object invoke(Object o, final Object o2) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        final Action key = this.key;
        final ActionPresenter handler = this.handler;
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // Both branches make the same call, so the value of mode does not change what invoke does.
        switch (mode) {
            default: {
                handler.present(key, composer, RandomIdSource.next(7));
                return instance;
            }
            case 0: {
                handler.present(key, composer, RandomIdSource.next(7));
                return instance;
            }
        }
    }
}
