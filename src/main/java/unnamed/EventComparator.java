/*
 * Casts its argument to CalendarEvent and returns startMillis as the sort key; any other argument
 * type fails the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 11: the day timeline's sort key, an event's start. */
public final class EventComparator implements Function1 {
    public final int kind;

    public EventComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        return ((CalendarEvent) event).startMillis();
    }
}
