/*
 * Composes a two-line button label from the event's time and its all-day state, both read each
 * time it composes.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The event editor's start (kind 0) and end (kind 1) buttons' label: the day, and the time unless the event is all-day. */
public final class DateTimeLabel implements Function3 {
    public final ZoneId zone;
    public final MutableAttachmentFlow allDay;
    public final MutableAttachmentFlow time;
    public final int kind;

    public DateTimeLabel(ZoneId zone, MutableAttachmentFlow allDay, MutableAttachmentFlow time, int kind) {
        this.zone = zone;
        this.allDay = allDay;
        this.time = time;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipped when the composer allows it, keeping the previous text.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long millis = ((Number) this.time.getValue()).longValue();
        // The day is always shown, and in the given zone rather than the device's.
        String text = CalendarViews.formatDate(millis, this.zone);
        // Timed events add the time in the locale's short style, computed in the same zone as the
        // day.
        if (!(Boolean) this.allDay.getValue()) {
            text = text + " " + DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(Instant.ofEpochMilli(millis).atZone(this.zone));
        }
        // Kind 0 reads "Starts"; any other kind reads "Ends".
        Texts.text((this.kind == 0 ? "Starts\n" : "Ends\n").concat(text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
