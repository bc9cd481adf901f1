/*
 * Forwards an invitation response, together with the id of the captured event, to a two-argument
 * callback.
 */
package unnamed;

import kotlin.Unit;

/** Kind 7: an invitation answer from the event details ("accepted", "tentative" or "declined") for the event's id. */
public final class i implements ru0 {
    public final int kind;
    public final fv0 onRespond;
    public final CalendarEvent event;

    public i(int kind, fv0 onRespond, CalendarEvent event) {
        this.kind = kind;
        this.onRespond = onRespond;
        this.event = event;
    }

    @Override
    public final Object invoke(Object response) {
        // The response is passed on as received. The id is read at call time, so a null event
        // throws NullPointerException here.
        this.onRespond.h(response, this.event.id);
        return Unit.INSTANCE;
    }
}
