/*
 * The fields are untyped, and invoke casts them on every call: first to the gv0 callback, second
 * to the CalendarEvent and third to the rw1 holding the open details. A wrong constructor order
 * therefore fails only at the click, with a ClassCastException.
 */
package unnamed;

import kotlin.Unit;

/**
 * Kind 1: the event details' delete with the chosen scope ("this", "following" or "series"):
 * closes the details and deletes the occurrence's event id from its start on.
 */
public final class rc implements ru0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public rc(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        gv0 onDeleteEvent = (gv0) this.first;
        CalendarEvent event = (CalendarEvent) this.second;
        ((rw1) this.third).setValue(null);
        // The scope string given to invoke passes through unchanged, next to the event id and
        // start millis.
        onDeleteEvent.b(event.id, event.startMillis(), scope);
        return Unit.INSTANCE;
    }
}
