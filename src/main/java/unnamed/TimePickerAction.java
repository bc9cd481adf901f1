/*
 * Opens a date picker for one end of the window. When a day is chosen, it writes that day as a
 * boundary and keeps the start no later than the end.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import java.util.Calendar;
import kotlin.Unit;

/**
 * The automatic-reply window's date buttons: kind 0 picks the first day (its start), kind 1 the
 * last day (its end). When the pick puts the window the wrong way round, the other end moves to
 * the same day.
 */
public final class TimePickerAction implements Action {
    public final MutableAttachmentFlow picked;
    public final MutableAttachmentFlow other;
    public final Context context;
    public final int kind;

    public TimePickerAction(MutableAttachmentFlow picked, MutableAttachmentFlow other, Context context, int kind) {
        this.picked = picked;
        this.other = other;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Calendar current = Calendar.getInstance();
        long value = MailListKt.longState(this.picked);
        // Zero or negative means no date yet, so the picker opens on today.
        if (value > 0L) {
            current.setTimeInMillis(value);
        }
        new DatePickerDialog(this.context, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // Month is zero-based in both the picker and Calendar, so it passes straight through;
            // the time is set to local midnight.
            chosen.set(year, month, day, 0, 0, 0);
            chosen.set(Calendar.MILLISECOND, 0);
            long dayStart = chosen.getTimeInMillis();
            if (this.kind == 0) {
                this.picked.setValue(dayStart);
                // Start picked: if the end lies before the new day's midnight, the end moves to
                // that day's end. For example, with the end on day 3, setting the start to day 5
                // moves the end to day 5's end.
                if (MailListKt.longState(this.other) < dayStart) {
                    this.other.setValue(ComposeMailKt.endOfDayMillis(dayStart));
                }
            } else {
                long dayEnd = ComposeMailKt.endOfDayMillis(dayStart);
                this.picked.setValue(dayEnd);
                // End picked: the stored end is the day's end, and a start after it moves back to
                // that day's midnight.
                if (MailListKt.longState(this.other) > dayEnd) {
                    this.other.setValue(dayStart);
                }
            }
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH)).show();
        return Unit.INSTANCE;
    }
}
