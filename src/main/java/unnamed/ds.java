/*
 * Holds a callback and an event, and each call to a() invokes the callback with that same event
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

/** Click on an event title in a calendar view (kind 0 week, 1 all-day row, 2 month): hands the event to the callback. */
public final class ds implements pu0 {
    public final ru0 onEventClick;
    public final CalendarEvent event;
    public final int kind;

    public ds(ru0 onEventClick, CalendarEvent event, int kind) {
        this.onEventClick = onEventClick;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The event is the one captured at construction; a() never looks it up again.
        this.onEventClick.invoke(this.event);
        return Unit.INSTANCE;
    }
}
