/*
 * Wraps one EventTimelineContent, built from the day, today, the events, the zone and the click
 * callback, and forwards each three-argument invoke to it.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import kotlin.jvm.functions.Function3;

/**
 * One day column of CalendarViews.DayColumns, inside its BoxWithConstraints: EventTimelineContent's
 * kind 0 (hour lines, the current-time line on today, the day's timed events in lanes) under the
 * name CalendarViews calls.
 */
public final class gs implements Function3 {
    private final EventTimelineContent content;

    public gs(LocalDate day, LocalDate today, List events, ZoneId zone, ru0 onEventClick) {
        // The method reference binds onEventClick when it is evaluated here. A null onEventClick
        // therefore throws NullPointerException at construction, not at click time.
        this.content = new EventTimelineContent(day, today, events, zone, onEventClick::invoke);
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
