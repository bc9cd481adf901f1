/*
 * Final step of a date-then-time pick: the saved date plus the chosen time are written into the
 * caller's calendar.
 */
package unnamed;

import android.app.TimePickerDialog;
import android.widget.TimePicker;
import java.util.Calendar;

/** The time step of a date-then-time pick on a given calendar: sets the picked date and time on it and reports the time in milliseconds. */
public final class DateTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Calendar calendar;
    public final int year;
    public final int month;
    public final int dayOfMonth;
    public final DateCallback callback;

    public DateTimeSetListener(Calendar calendar, int year, int month, int dayOfMonth, DateCallback callback) {
        this.calendar = calendar;
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.callback = callback;
    }

    @Override
    public final void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Writes into the shared calendar, so the caller sees it changed and that calendar's time
        // zone decides the instant; the month is zero-based.
        this.calendar.set(this.year, this.month, this.dayOfMonth, hourOfDay, minute, 0);
        // Zeroing seconds and milliseconds puts the result exactly on the chosen minute.
        this.calendar.set(Calendar.MILLISECOND, 0);
        this.callback.invoke(this.calendar.getTimeInMillis());
    }
}
