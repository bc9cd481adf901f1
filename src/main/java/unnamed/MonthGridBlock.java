/*
 * Keeps every argument of one CalendarViews.MonthGrid call so the composer can run that same call
 * again later. Each field is set once in the constructor and passed on unchanged by invoke, which
 * casts the composer argument to bw0 for MonthGrid. Nothing is computed here. A change to
 * MonthGrid's parameter list therefore has to be mirrored in the fields, the constructor and the
 * call.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CalendarViews.MonthGrid: composes it again with the same arguments. */
public final class MonthGridBlock implements Function2 {
    public final YearMonth month;
    public final List events;
    public final LocalDate selectedDate;
    public final LocalDate today;
    public final ZoneId zone;
    public final Locale locale;
    public final DayOfWeek firstDayOfWeek;
    public final ru0 onDayClick;
    public final ru0 onMoreClick;
    public final ru0 onEventClick;
    public final bu1 modifier;
    public final int changed;

    public MonthGridBlock(YearMonth month, List events, LocalDate selectedDate, LocalDate today, ZoneId zone, Locale locale,
            DayOfWeek firstDayOfWeek, ru0 onDayClick, ru0 onMoreClick, ru0 onEventClick, bu1 modifier, int changed) {
        this.month = month;
        this.events = events;
        this.selectedDate = selectedDate;
        this.today = today;
        this.zone = zone;
        this.locale = locale;
        this.firstDayOfWeek = firstDayOfWeek;
        this.onDayClick = onDayClick;
        this.onMoreClick = onMoreClick;
        this.onEventClick = onEventClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // MonthGrid receives the changed value stored at construction, with its lowest bit set and
        // passed through y75.a, rather than the changedArg given to invoke.
        CalendarViews.MonthGrid(month, events, selectedDate, today, zone, locale, firstDayOfWeek, onDayClick, onMoreClick, onEventClick,
                modifier, (bw0) composer, y75.a(changed | 1));
        return Unit.INSTANCE;
    }
}
