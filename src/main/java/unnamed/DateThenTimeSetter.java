/*
 * Combines a remembered date with the time chosen in the time dialog and reports it once as epoch
 * milliseconds.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import java.util.Calendar;

/** The time step of a date-then-time pick: hands the picked date and time, in epoch milliseconds, to the callback. */
public final class DateThenTimeSetter implements TimePickerDialog.OnTimeSetListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final int year;
    public final int month;
    public final int dayOfMonth;

    public DateThenTimeSetter(kotlin.jvm.functions.Function1 callback, int year, int month, int dayOfMonth) {
        this.callback = callback;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // A fresh calendar in the device's default zone, so the picked values are read as local
        // time there.
        Calendar picked = Calendar.getInstance();
        picked.set(this.year, this.month, this.dayOfMonth, hourOfDay, minute, 0);
        // With seconds and milliseconds zeroed the result falls exactly on the minute; the month
        // is zero-based, as Calendar expects.
        picked.set(Calendar.MILLISECOND, 0);
        this.callback.invoke(picked.getTimeInMillis());
    }
}
