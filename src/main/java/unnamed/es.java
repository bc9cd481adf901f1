/*
 * Stores the arguments of one of two composables and, when invoked, calls that composable again
 * with them. The kind set by the constructor picks the call. Each constructor fills only the
 * fields its composable needs and leaves the others null.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart blocks of CalendarViews.DayColumns (kind 0) and CalendarViews.WeekRow (kind 1): compose them again with the same arguments. */
public final class es implements Function2 {
    public final int kind;
    public final List days;
    public final LocalDate weekStart;
    public final List events;
    public final LocalDate selectedDate;
    public final LocalDate today;
    public final ZoneId zone;
    public final Locale locale;
    public final ru0 onDayClick;
    public final ru0 onEventClick;
    public final bu1 modifier;
    public final int changed;

    /**
     * This is the kind 0 constructor. weekStart and selectedDate stay null, because DayColumns
     * gets its days as a list.
     */
    public es(List days, List events, LocalDate today, ZoneId zone, Locale locale, ru0 onDayClick, ru0 onEventClick, bu1 modifier, int changed) {
        this.kind = 0;
        this.days = days;
        this.weekStart = null;
        this.events = events;
        this.selectedDate = null;
        this.today = today;
        this.zone = zone;
        this.locale = locale;
        this.onDayClick = onDayClick;
        this.onEventClick = onEventClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * This is the kind 1 constructor. days and modifier stay null, because WeekRow takes a week
     * start and a selected date instead.
     */
    public es(LocalDate weekStart, List events, LocalDate selectedDate, LocalDate today, ZoneId zone, Locale locale, ru0 onDayClick,
            ru0 onEventClick, int changed) {
        this.kind = 1;
        this.days = null;
        this.weekStart = weekStart;
        this.events = events;
        this.selectedDate = selectedDate;
        this.today = today;
        this.zone = zone;
        this.locale = locale;
        this.onDayClick = onDayClick;
        this.onEventClick = onEventClick;
        this.modifier = null;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed goes to y75.a with its lowest bit set. For example, a stored 4
        // becomes 5 and a stored 5 stays 5.
        if (this.kind == 0) {
            CalendarViews.DayColumns(days, events, today, zone, locale, onDayClick, onEventClick, modifier, (bw0) composer, y75.a(changed | 1));
        } else {
            CalendarViews.WeekRow(weekStart, events, selectedDate, today, zone, locale, onDayClick, onEventClick, (bw0) composer,
                    y75.a(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
