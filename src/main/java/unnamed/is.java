/*
 * Chains an Android time picker after the date picker. It builds a ZonedDateTime from both pickers
 * in the stored zone and gives the callback its epoch milliseconds.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.DatePicker;
import java.time.ZoneId;
import java.time.ZonedDateTime;

/**
 * CalendarViews.showEventDatePicker's listener: after the date, asks for the time (starting from
 * the time shown), then hands on the picked moment in the zone, in epoch millis.
 */
public final class is implements DatePickerDialog.OnDateSetListener {
    public final Context context;
    public final ZonedDateTime time;
    public final ZoneId zone;
    public final ru0 onPicked;

    public is(Context context, ZonedDateTime time, ZoneId zone, ru0 onPicked) {
        this.context = context;
        this.time = time;
        this.zone = zone;
        this.onPicked = onPicked;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0 and ZonedDateTime.of months at 1, so month 0 becomes 1.
        // Seconds and nanos are zeroed. The picker starts at the stored time's hour and minute and
        // follows the device's 24-hour setting. A local time that falls in a zone's gap is shifted
        // forward by ZonedDateTime.of.
        new TimePickerDialog(this.context, (picker, hour, minute) -> this.onPicked.invoke(
                ZonedDateTime.of(year, month + 1, dayOfMonth, hour, minute, 0, 0, this.zone).toInstant().toEpochMilli()),
                this.time.getHour(), this.time.getMinute(), DateFormat.is24HourFormat(this.context)).show();
    }
}
