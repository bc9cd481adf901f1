/*
 * Keeps a day number, its today and selected flags, the modifier and both flag words of one
 * CalendarViews.DayNumberText call, and repeats that call with the composer it is given.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CalendarViews.DayNumberText: composes it again with the same arguments. */
public final class DayNumberTextBlock implements Function2 {
    public final int day;
    public final boolean today;
    public final boolean selected;
    public final bu1 modifier;
    public final int changed;
    public final int defaults;

    public DayNumberTextBlock(int day, boolean today, boolean selected, bu1 modifier, int changed, int defaults) {
        this.day = day;
        this.today = today;
        this.selected = selected;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming flags are dropped after the cast; the saved changed value is passed on with
        // its lowest bit set.
        CalendarViews.DayNumberText(day, today, selected, modifier, (bw0) composer, y75.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
