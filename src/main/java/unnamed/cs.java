/*
 * Holds a callback and a day, and each call to a() invokes the callback with that day and returns
 * Unit.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.Unit;

/**
 * Click on a calendar day (kind 0 a week cell, 1 a day-column header, 2 a month cell, 3 a month
 * cell's "more" line): hands the day to the callback.
 */
public final class cs implements pu0 {
    public final ru0 callback;
    public final LocalDate day;
    public final int kind;

    public cs(ru0 callback, LocalDate day, int kind) {
        this.callback = callback;
        this.day = day;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        // The day is fixed at construction, so repeated calls on one instance always report the
        // same date.
        this.callback.invoke(this.day);
        return Unit.INSTANCE;
    }
}
