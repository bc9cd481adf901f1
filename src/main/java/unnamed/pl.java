/*
 * Performs one of two screen actions, chosen by kind. The three untyped fields are cast to what
 * that action expects.
 */
package unnamed;

import java.time.LocalDate;
import java.time.YearMonth;
import kotlin.Unit;

/**
 * Calendar screen actions. Kind 4 ("Edit" in the details dialog) closes the details and opens the
 * event in the editor; kind 5 ("Today") shows today's month with today selected.
 */
public final class pl implements pu0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public pl(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        if (this.kind == 4) {
            ru0 onEditEvent = (ru0) this.first;
            CalendarEvent event = (CalendarEvent) this.second;
            ((rw1) this.third).setValue(null);
            onEditEvent.invoke(event);
        } else {
            // Every kind other than 4 comes here. first must be a LocalDate, and second and third
            // must be rw1 holders, or the casts throw.
            LocalDate today = (LocalDate) this.first;
            ((rw1) this.second).setValue(YearMonth.from(today).toString());
            ((rw1) this.third).setValue(today.toString());
        }
        return Unit.INSTANCE;
    }
}
