/*
 * Moves the calendar back or forward by one view-sized step. It reads the current mode from
 * viewMode and then writes new values into selectedDateState and visibleMonth. The starting date
 * and month are the values captured when this object was built.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import kotlin.Unit;

/**
 * The calendar header's previous (kind 0) and next (kind 1) buttons: the month view moves by a
 * month, the others by what they show (a day, three days, a week, the agenda's three weeks). The
 * selected date moves with it and the visible month follows the selected date.
 */
public final class mt implements pu0 {
    public final LocalDate selectedDate;
    public final YearMonth month;
    public final rw1 viewMode;
    public final rw1 selectedDateState;
    public final rw1 visibleMonth;
    public final int kind;

    public mt(LocalDate selectedDate, YearMonth month, rw1 viewMode, rw1 selectedDateState, rw1 visibleMonth, int kind) {
        this.selectedDate = selectedDate;
        this.month = month;
        this.viewMode = viewMode;
        this.selectedDateState = selectedDateState;
        this.visibleMonth = visibleMonth;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // Kind 0 steps back and every other kind steps forward.
        int direction = this.kind == 0 ? -1 : 1;
        String mode = (String) this.viewMode.getValue();
        // A null mode throws NullPointerException here.
        if (mode.equals("month")) {
            // In month mode the two values move by a month independently. plusMonths clamps the
            // day, so the 31st moved into a 30-day month becomes the 30th.
            this.visibleMonth.setValue(this.month.plusMonths(direction).toString());
            this.selectedDateState.setValue(this.selectedDate.plusMonths(direction).toString());
            return Unit.INSTANCE;
        }
        int days;
        // "day" and any unknown mode fall through to the default step of 1.
        switch (mode) {
            case "week":
                days = 7;
                break;
            case "threeday":
                days = 3;
                break;
            case "agenda":
                days = 21;
                break;
            default:
                days = 1;
                break;
        }
        // For example, the week view going back gives -1 * 7 = -7 days. The long cast keeps the
        // product from overflowing int before plusDays.
        LocalDate date = this.selectedDate.plusDays((long) direction * days);
        this.selectedDateState.setValue(date.toString());
        // The visible month is derived from the new date, so a step that crosses a month boundary
        // also changes the month shown.
        this.visibleMonth.setValue(YearMonth.from(date).toString());
        return Unit.INSTANCE;
    }
}
