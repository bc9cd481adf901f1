/*
 * Stores every argument of CalendarViews.EventDetails along with its changed bits, and calls it
 * again with them whenever invoked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CalendarViews.EventDetails: composes it again with the same arguments. */
public final class pp1 implements Function2 {
    public final CalendarEvent event;
    public final pu0 onDismiss;
    public final pu0 onEdit;
    public final ru0 onDelete;
    public final ru0 onRespond;
    public final int changed;

    public pp1(CalendarEvent event, pu0 onDismiss, pu0 onEdit, ru0 onDelete, ru0 onRespond, int changed) {
        this.event = event;
        this.onDismiss = onDismiss;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onRespond = onRespond;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed, not the argument, is passed with bit 0 set by | 1.
        CalendarViews.EventDetails(event, onDismiss, onEdit, onDelete, onRespond, (bw0) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
