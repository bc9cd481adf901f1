/*
 * Pure delegation: each method passes its arguments unchanged to RecurrenceUtils and returns its
 * answer, adding no checks of its own.
 */
package unnamed;

import java.util.List;

/** The calendar screens' names for RecurrenceUtils' series helpers. */
public final class EventIdUtils {
    private EventIdUtils() {
    }

    /** The occurrences of events that overlap [rangeStart, rangeEnd), series expanded, by start. */
    public static List eventsInRange(List events, long rangeStart, long rangeEnd) {
        return RecurrenceUtils.expandOccurrences(events, rangeStart, rangeEnd);
    }

    public static boolean isRecurring(CalendarEvent event) {
        return RecurrenceUtils.isRecurring(event);
    }
}
