/*
 * Composable lambda that draws four filter chips for the schedule. scheduledAt holds the chosen
 * time in milliseconds, and 0 means send now. Each chip's selection is worked out from that value
 * on every run, while the click actions write it: Clear sets 0, PickTime sets the picked time, and
 * ResetStateAction handles the two presets together with panelOpen.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The compose screen's schedule choices: tomorrow at 8:00 and next Monday at 8:00 (ResetStateAction
 * 17 and 18), a date and time of one's own, and sending now (no scheduled time).
 */
public final class ScheduleRow implements Function2 {
    public final MutableAttachmentFlow scheduledAt;
    public final MutableAttachmentFlow panelOpen;
    public final Context context;

    public ScheduleRow(MutableAttachmentFlow scheduledAt, MutableAttachmentFlow panelOpen, Context context) {
        this.scheduledAt = scheduledAt;
        this.panelOpen = panelOpen;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        long current = MailListKt.longState(this.scheduledAt);
        // A preset chip is selected only when scheduledAt equals parseScheduleTime's value for
        // that preset, computed at this recomposition; a zero value never selects a preset.
        chip(composer, "Tomorrow 8:00", current != 0L && current == MailListKt.parseScheduleTime("tomorrow"), new ResetStateAction(17, this.scheduledAt,
                this.panelOpen));
        chip(composer, "Monday 8:00", current != 0L && current == MailListKt.parseScheduleTime("monday"), new ResetStateAction(18, this.scheduledAt,
                this.panelOpen));
        // Pick time is never shown selected, even when a custom time is set.
        chip(composer, "Pick time", false, new PickTime(this.context, this.scheduledAt));
        // Send now is selected exactly when scheduledAt is 0.
        chip(composer, "Send now", current == 0L, new Clear(this.scheduledAt));
        return Unit.INSTANCE;
    }

    /**
     * Every chip is enabled and uses a TextLabel built from the given label.
     */
    private static void chip(Composer composer, String label, boolean selected, Action onClick) {
        Chips.filterChip(selected, onClick, new TextLabel(label), null, true, null, null, null, null, composer, 0, 0);
    }

    /**
     * Clears the schedule by writing 0, the value the Send now chip tests for.
     */
    static final class Clear implements Action {
        final MutableAttachmentFlow scheduledAt;

        Clear(MutableAttachmentFlow scheduledAt) {
            this.scheduledAt = scheduledAt;
        }

        @Override
        public Object invoke() {
            this.scheduledAt.setValue(0L);
            return Unit.INSTANCE;
        }
    }

    /** A date (not before today), then a time; the result becomes the scheduled time. */
    static final class PickTime implements Action, DateCallback {
        final Context context;
        final MutableAttachmentFlow scheduledAt;

        PickTime(Context context, MutableAttachmentFlow scheduledAt) {
            this.context = context;
            this.scheduledAt = scheduledAt;
        }

        @Override
        public Object invoke() {
            Calendar start = Calendar.getInstance();
            long current = MailListKt.longState(this.scheduledAt);
            // The picker starts at the current schedule, or one hour from now when none is set;
            // for example, at 23:30 it opens on the next day's date.
            start.setTimeInMillis(current > 0L ? current : System.currentTimeMillis() + 3600000L);
            // DateThenTimeListener gets this object as its callback, and the final time comes back
            // through invoke(Object).
            DatePickerDialog dialog = new DatePickerDialog(this.context, new DateThenTimeListener(this.context, start, this, 0), start.get(Calendar.YEAR),
                    start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
            // Dates before the present moment cannot be chosen, and the minimum is set before the
            // dialog is shown.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
            dialog.show();
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object time) {
            // Accepts any Number and stores its long value as the new schedule.
            this.scheduledAt.setValue(((Number) time).longValue());
            return Unit.INSTANCE;
        }
    }
}
