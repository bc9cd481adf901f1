/*
 * Produces the editor's starting edit-scope value once, from the edited event and the occurrence
 * that was opened.
 */
package unnamed;

/**
 * Kind 0: the event editor's initial edit scope. Editing a later occurrence of a series starts on
 * "this" occurrence; a series opened at its first occurrence, or a single event, on "series".
 */
public final class ct implements pu0 {
    public final CalendarEvent event;
    public final long startMillis;
    public final int kind;

    public ct(CalendarEvent event, long startMillis, int kind) {
        this.event = event;
        this.startMillis = startMillis;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        CalendarEvent event = this.event;
        // With seriesStartMillis 1000, an occurrence at startMillis 5000 gives "this" and one at
        // 1000 gives "series". A null or non-recurring event always gives "series".
        return yr3.a(event != null && EventIdUtils.isRecurring(event) && this.startMillis != event.seriesStartMillis ? "this" : "series");
    }
}
