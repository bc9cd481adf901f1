/*
 * Click action that opens a date picker for all-day events, or a date-and-time picker otherwise,
 * starting at the current start in the given zone. The callback writes the picked start and moves
 * the end by the same amount, with the length measured when the pick arrives, not when the dialog
 * opens.
 */
package unnamed;

import android.content.Context;
import java.time.ZoneId;
import kotlin.Unit;

/**
 * The event editor's start button: picks the start (the day for an all-day event, else day and
 * time) and moves the end by the same amount, so the event keeps its length.
 */
public final class StartTimePickerAction implements Action {
    public final Context context;
    public final ZoneId zone;
    public final MutableAttachmentFlow allDay;
    public final MutableAttachmentFlow start;
    public final MutableAttachmentFlow end;
    public final int kind;

    public StartTimePickerAction(Context context, ZoneId zone, MutableAttachmentFlow allDay, MutableAttachmentFlow start,
            MutableAttachmentFlow end, int kind) {
        this.context = context;
        this.zone = zone;
        this.allDay = allDay;
        this.start = start;
        this.end = end;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        long current = ((Number) this.start.getValue()).longValue();
        ru0 onPicked = picked -> {
            long newStart = ((Number) picked).longValue();
            // The length comes from the states at pick time. For example, start 9:00 and end 10:30
            // give 90 minutes, so picking 14:00 sets the end to 15:30.
            long length = ((Number) this.end.getValue()).longValue() - ((Number) this.start.getValue()).longValue();
            this.start.setValue(newStart);
            // A negative length, with the end before the start, is clamped to 0, so the end
            // becomes equal to the new start.
            this.end.setValue(newStart + Math.max(0L, length));
            return Unit.INSTANCE;
        };
        // allDay is read on click, and that choice of picker holds for this dialog.
        if ((Boolean) this.allDay.getValue()) {
            CalendarViews.showDatePicker(this.context, current, this.zone, onPicked);
        } else {
            CalendarViews.showEventDatePicker(this.context, current, this.zone, onPicked);
        }
        return Unit.INSTANCE;
    }
}
