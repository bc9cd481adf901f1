/*
 * Stores every argument of CalendarViews.CalendarScreen along with its changed bits, and calls it
 * again with them whenever invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 0: restart block of CalendarViews.CalendarScreen, composing it again with the same arguments. */
public final class lt implements Function2 {
    public final CalendarAccountData state;
    public final pu0 onAddEvent;
    public final ru0 onEditEvent;
    public final gv0 onDeleteEvent;
    public final fv0 onRespond;
    public final bu1 modifier;
    public final int changed;
    public final int kind;

    public lt(CalendarAccountData state, pu0 onAddEvent, ru0 onEditEvent, gv0 onDeleteEvent, fv0 onRespond, bu1 modifier, int changed, int kind) {
        this.state = state;
        this.onAddEvent = onAddEvent;
        this.onEditEvent = onEditEvent;
        this.onDeleteEvent = onDeleteEvent;
        this.onRespond = onRespond;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed, with bit 0 set by the | 1, is what reaches y75.a.
        CalendarViews.CalendarScreen(state, onAddEvent, onEditEvent, onDeleteEvent, onRespond, modifier, (bw0) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
