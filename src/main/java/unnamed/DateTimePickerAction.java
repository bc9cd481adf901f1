/*
 * Opens the right picker for an event-editor date field and writes the chosen epoch milliseconds
 * back into the matching state. Which state is read and which is written depends on the kind.
 */
package unnamed;

import android.content.Context;
import java.time.ZoneId;
import kotlin.Unit;

/**
 * The event editor's other date buttons. Kind 1, the end: first is the all-day flag, second the
 * end, picked as a day for an all-day event, else as day and time. Kind 0, the repeat-until day:
 * first is the until date, second the start, where the dialog opens while no until date is set.
 */
public final class DateTimePickerAction implements Action {
    public final Context context;
    public final ZoneId zone;
    public final MutableAttachmentFlow first;
    public final MutableAttachmentFlow second;
    public final int kind;

    public DateTimePickerAction(Context context, ZoneId zone, MutableAttachmentFlow first, MutableAttachmentFlow second, int kind) {
        this.context = context;
        this.zone = zone;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 1 takes the repeat-until path.
        if (this.kind == 1) {
            long current = ((Number) this.second.getValue()).longValue();
            // Both pickers report through this one callback, which replaces the end time.
            ru0 onPicked = picked -> {
                this.second.setValue(((Number) picked).longValue());
                return Unit.INSTANCE;
            };
            // All-day events pick only a day; timed events go through showEventDatePicker.
            if ((Boolean) this.first.getValue()) {
                CalendarViews.showDatePicker(this.context, current, this.zone, onPicked);
            } else {
                CalendarViews.showEventDatePicker(this.context, current, this.zone, onPicked);
            }
        } else {
            long until = ((Number) this.first.getValue()).longValue();
            // With no until date (0 or below) the dialog opens on the start instead; for example,
            // until 0 and start 5000 opens on 5000.
            long current = until > 0L ? until : ((Number) this.second.getValue()).longValue();
            // The picked day replaces the until date, and the start is never written.
            CalendarViews.showDatePicker(this.context, current, this.zone, picked -> {
                this.first.setValue(((Number) picked).longValue());
                return Unit.INSTANCE;
            });
        }
        return Unit.INSTANCE;
    }
}
