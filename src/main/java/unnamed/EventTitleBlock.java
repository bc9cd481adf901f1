/*
 * Holds the arguments of one EventTitle call and its change bits. Each invoke replays them with
 * the composer it is given, so the recomposed title sees the values the first call had.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CalendarViews.EventTitle: composes it again with the same arguments. */
public final class EventTitleBlock implements Function2 {
    public final String title;
    public final long color;
    public final bu1 modifier;
    public final pu0 onClick;
    public final int changed;

    public EventTitleBlock(String title, long color, bu1 modifier, pu0 onClick, int changed) {
        this.title = title;
        this.color = color;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored change bits get bit 0 set before going through y75.a.
        CalendarViews.EventTitle(title, color, modifier, onClick, (bw0) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
