/*
 * Creates the starting visible-month and selected-date values from one captured day.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;

/** Initial states of the calendar screen: kind 0 the visible month (ISO year-month), kind 1 the selected date (ISO date), both from today. */
public final class jt implements pu0 {
    public final LocalDate today;
    public final int kind;

    public jt(LocalDate today, int kind) {
        this.today = today;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 0) {
            // YearMonth.toString gives year and month only, while LocalDate.toString in the other
            // branch adds the day of month.
            return yr3.a(YearMonth.from(this.today).toString());
        }
        // Every kind other than 0 takes this branch.
        return yr3.a(this.today.toString());
    }
}
