/*
 * Holds the arguments of one CalendarViews.DayLabelText call and, when invoked with a composer,
 * makes that same call again, so the label can be composed anew without its caller running.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CalendarViews.DayLabelText: composes it again with the same arguments. */
public final class DayLabelTextBlock implements Function2 {
    public final String text;
    public final boolean today;
    public final boolean selected;
    public final boolean outsideMonth;
    public final bu1 modifier;
    public final int changed;
    public final int defaults;

    public DayLabelTextBlock(String text, boolean today, boolean selected, boolean outsideMonth, bu1 modifier, int changed, int defaults) {
        this.text = text;
        this.today = today;
        this.selected = selected;
        this.outsideMonth = outsideMonth;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The flags handed in are only cast and then dropped; the stored changed value, with its
        // lowest bit set, goes to the call instead.
        CalendarViews.DayLabelText(text, today, selected, outsideMonth, modifier, (bw0) composer, y75.a(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
