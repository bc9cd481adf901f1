/*
 * Date-picker listener that, once a date is set, opens a TimePickerDialog in 12-hour mode. The
 * dialog starts at calendar's hour of day and minute, and the chosen year, month and day are
 * passed to the time listener so that date and time reach callback together.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import kotlin.jvm.functions.Function1;

public final class DateThenTimeListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Context context;
    public final Calendar calendar;
    public final Function1 callback;

    public DateThenTimeListener(Context context, Calendar calendar, Function1 function1, int i) {
        this.kind = i;
        this.context = context;
        this.calendar = calendar;
        this.callback = function1;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        int kind = this.kind;
        Function1 function1 = this.callback;
        // kind 0 casts callback to DateCallback and uses DateTimeSetListener together with
        // calendar. Any other kind wraps the plain callback in DateThenTimeSetter. month is
        // zero-based, as DatePicker delivers it.
        switch (kind) {
            case 0:
                DateCallback dateCallback = (DateCallback) function1;
                Calendar calendar = this.calendar;
                new TimePickerDialog(this.context, new DateTimeSetListener(calendar, year, month, dayOfMonth, dateCallback), calendar.get(11), calendar.get(12), false).show();
                break;
            default:
                DateThenTimeSetter dateThenTimeSetter = new DateThenTimeSetter(function1, year, month, dayOfMonth);
                Calendar calendar2 = this.calendar;
                new TimePickerDialog(this.context, dateThenTimeSetter, calendar2.get(11), calendar2.get(12), false).show();
                break;
        }
    }
}
