/*
 * Turns a day from the platform date dialog into the epoch millis at which that day starts in
 * zone, and passes them on.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import java.time.LocalDate;
import java.time.ZoneId;

/** CalendarViews.showDatePicker's listener: hands on the picked day's start in the zone, in epoch millis. */
public final class qt implements DatePickerDialog.OnDateSetListener {
    public final ZoneId zone;
    public final ru0 onDatePicked;

    public qt(ZoneId zone, ru0 onDatePicked) {
        this.zone = zone;
        this.onDatePicked = onDatePicked;
    }

    /**
     * atStartOfDay takes the zone's first valid instant of the day, so on a day whose midnight
     * falls in a clock gap the result lies after midnight.
     */
    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The dialog's months are zero-based.
        this.onDatePicked.invoke(LocalDate.of(year, month + 1, dayOfMonth).atStartOfDay(this.zone).toInstant().toEpochMilli());
    }
}
