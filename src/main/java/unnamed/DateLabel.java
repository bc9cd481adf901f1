/*
 * Composes the repeat-until label text from the until-date state, which is read again on every
 * composition.
 */
package unnamed;

import java.time.ZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The event editor's repeat-until button label (kind 2): the until day, or that the series has no end. */
public final class DateLabel implements Function3 {
    public final int kind;
    public final ZoneId zone;
    public final MutableAttachmentFlow date;

    public DateLabel(int kind, ZoneId zone, MutableAttachmentFlow date) {
        this.kind = kind;
        this.zone = zone;
        this.date = date;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Runs only when the composer says the lambda must execute; otherwise the earlier text
        // stays.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Epoch milliseconds, where 0 means no end date.
        long until = ((Number) this.date.getValue()).longValue();
        // Any value of 0 or below shows "No end date"; a positive value is formatted as a day in
        // the editor's zone.
        String text = until > 0L ? CalendarViews.formatDate(until, this.zone) : "No end date";
        Texts.text("Repeat until\n".concat(text), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }
}
