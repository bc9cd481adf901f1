/*
 * Kind 0 returns yr3.a of an end time instead of Unit. Every other kind writes event, which may be
 * null, into state.
 */
package unnamed;

import kotlin.Unit;

/**
 * Kind 0 is the event editor's initial end time: the event's end, or an hour after the start for
 * a new event. Kinds 1 and 2 (an agenda row) open the event's details.
 */
public final class xs implements pu0 {
    public final CalendarEvent event;
    public final rw1 state;
    public final int kind;

    public xs(CalendarEvent event, rw1 state, int kind) {
        this.event = event;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            CalendarEvent event = this.event;
            // With a null event, state must hold a Number: a start of 1,000,000 ms gives 4,600,000
            // ms.
            return yr3.a(event != null ? event.endMillis() : ((Number) this.state.getValue()).longValue() + 3600000L);
        }
        this.state.setValue(this.event);
        return Unit.INSTANCE;
    }
}
