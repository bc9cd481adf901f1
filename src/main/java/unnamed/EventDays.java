/*
 * Filters CalendarEvent items by whether they touch one local day, in a single pass that keeps
 * list order.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/** Which calendar occurrences fall on a day. */
public final class EventDays {
    private EventDays() {
    }

    /**
     * The occurrences, in list order, that overlap the day [start of day, start of the next day)
     * in zone; an occurrence with no length counts on the day it starts.
     */
    public static List eventsOn(List events, LocalDate day, ZoneId zone) {
        long dayStart = day.atStartOfDay(zone).toInstant().toEpochMilli();
        long dayEnd = day.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
        ArrayList result = new ArrayList();
        for (Object item : events) {
            CalendarEvent event = (CalendarEvent) item;
            long start = event.startMillis();
            // An end earlier than the start is clamped to the start, so that event is treated as
            // zero-length.
            long end = Math.max(event.endMillis(), start);
            // Bounds are strict. An event from 23:00 to 01:00 counts on both days, but one ending
            // exactly at midnight is not on the next day. A zero-length event at 00:00 counts only
            // on the day it starts.
            boolean overlaps = end > start ? start < dayEnd && end > dayStart : start >= dayStart && start < dayEnd;
            if (overlaps) {
                result.add(event);
            }
        }
        return result;
    }
}
