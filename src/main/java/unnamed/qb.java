/*
 * Writes the handed value into one state holder, converted according to kind.
 */
package unnamed;

import java.time.LocalDate;
import kotlin.Unit;

/**
 * The calendar screen's selection callbacks. Even kinds (14, 16, 18, 20: day, week, month and
 * three-day views) select the clicked day, kept as its ISO date; odd kinds (15, 17, 19, 21) open
 * the clicked event's details.
 */
public final class qb implements ru0 {
    public final rw1 state;
    public final int kind;

    public qb(rw1 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 14:
            case 16:
            case 18:
            case 20:
                // A value that is not a LocalDate throws ClassCastException for these kinds.
                this.state.setValue(((LocalDate) value).toString());
                break;
            // Every kind not listed above lands here. A null value passes the cast and is stored
            // as null, while a LocalDate throws ClassCastException.
            default:
                this.state.setValue((CalendarEvent) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
