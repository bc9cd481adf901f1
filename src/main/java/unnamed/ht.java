/*
 * Switches the calendar to the day view for the day it is handed, through two state holders.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.Unit;

/** A month cell's "more" line (kind 2): opens that day in the day view. */
public final class ht implements ru0 {
    public final int kind;
    public final rw1 selectedDate;
    public final rw1 viewMode;

    public ht(int kind, rw1 selectedDate, rw1 viewMode) {
        this.kind = kind;
        this.selectedDate = selectedDate;
        this.viewMode = viewMode;
    }

    @Override
    public final Object invoke(Object day) {
        // The selected date is set before the view mode, and it is stored in LocalDate.toString's
        // ISO form.
        this.selectedDate.setValue(((LocalDate) day).toString());
        this.viewMode.setValue("day");
        return Unit.INSTANCE;
    }
}
