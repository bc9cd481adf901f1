/*
 * Creates each starting value of the editor's fields, chosen by kind, from the captured event or
 * from defaults when the event is null.
 */
package unnamed;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import kotlin.text.StringsKt;

/**
 * Initial field states of the event editor, from the event being edited or, for a new event, the
 * defaults: 6 title, 0 all day, 1 start (the next full hour), 2 location, 3 description, 4 video
 * meeting (on when the event has a meeting link), 5 repeat rule ("none"), 7 repeat until (0, no
 * end), 8 time zone (the device zone), 9 reminder minutes (15).
 */
public final class qs implements pu0 {
    public final CalendarEvent event;
    public final int kind;

    public qs(CalendarEvent event, int kind) {
        this.event = event;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        CalendarEvent event = this.event;
        switch (this.kind) {
            case 0:
                // A null event gives false.
                return yr3.a(event != null && event.allDay);
            case 1:
                // ZonedDateTime.now uses the device zone. For example, 10:25 truncates to 10:00
                // and becomes 11:00, and exactly 10:00 also becomes 11:00, so the default start is
                // always later than now.
                return yr3.a(event != null ? event.startMillis()
                        : ZonedDateTime.now().truncatedTo(ChronoUnit.HOURS).plusHours(1L).toInstant().toEpochMilli());
            case 2:
                return yr3.a(event != null ? event.location : "");
            case 3:
                return yr3.a(event != null ? event.description : "");
            case 4:
                // A link that is empty or only whitespace counts as no meeting.
                return yr3.a(event != null && !StringsKt.isBlank(event.meetingLink));
            case 5:
                // A blank recurrence is replaced by "none", not kept as an empty string.
                return yr3.a(event != null && !StringsKt.isBlank(event.recurrence) ? event.recurrence : "none");
            case 6:
                return yr3.a(event != null ? event.title : "");
            case 7:
                return yr3.a(event != null ? event.recurrenceUntilMs : 0L);
            case 8:
                // An event's own zone goes through RecurrenceUtils.normalizeZoneId. Only a null
                // event or a blank zone falls back to the device zone's id.
                return yr3.a(event != null && !StringsKt.isBlank(event.timezone) ? RecurrenceUtils.normalizeZoneId(event.timezone)
                        : ZoneId.systemDefault().getId());
            // Kind 9 and any kind not listed above get the reminder minutes, which default to 15.
            default:
                return yr3.a(event != null ? event.reminderMinutes : 15);
        }
    }
}
