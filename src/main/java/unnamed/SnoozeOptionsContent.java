/*
 * Composable body of the snooze dialog. invoke lays out a column whose content is Body, which
 * reads the formatter, the four precomputed times and onSet from the owning instance. Each preset
 * row holds a Pick that sends its fixed time to onSet. The last item opens PickCustom, whose date
 * dialog passes the chosen day to the time step, and that step reports to onSet.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The snooze dialog's body: one explanation line, the four fixed times (later today, tomorrow
 * morning, this weekend, next week) as info rows that hand their time to onSet, and an item that
 * picks a date and then a time (not before now) for onSet.
 */
public final class SnoozeOptionsContent implements Function2 {
    /**
     * Formats each preset time for the value side of its row.
     */
    public final DateFormat format;
    /**
     * Epoch milliseconds: each time is wrapped in a Date for display and passed unchanged to
     * onSet.
     */
    public final long laterTime;
    public final Action1 onSet;
    public final long tomorrowTime;
    public final long weekendTime;
    public final long nextWeekTime;
    public final Context context;

    public SnoozeOptionsContent(DateFormat format, long laterTime, Action1 onSet, long tomorrowTime, long weekendTime, long nextWeekTime, Context context) {
        this.format = format;
        this.laterTime = laterTime;
        this.onSet = onSet;
        this.tomorrowTime = tomorrowTime;
        this.weekendTime = weekendTime;
        this.nextWeekTime = nextWeekTime;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Body gets the whole owner, so it reads every field at composition time.
            Layouts.column(composer, null, Arrangements.top, UiConstants.start, new Body(this));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    static final class Body implements Function2 {
        final SnoozeOptionsContent owner;

        Body(SnoozeOptionsContent owner) {
            this.owner = owner;
        }

        /**
         * Each row gets its own Pick holding the time, so a click reports exactly the value that
         * was shown.
         */
        private void option(Composer composer, String title, long time) {
            MailListKt.InfoRow(title, this.owner.format.format(new Date(time)), new Pick(this.owner.onSet, time), composer, 6);
        }

        @Override
        public Object invoke(Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            TextStyle style = ((Typography) composer.consume(TypographyLocals.local)).bodyMedium;
            Texts.text("Choose when this conversation should return to Inbox.", null, MailColors.secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                    composer, 6, 0, 131066);
            // A gap of 8 between the explanation and the first row.
            Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.instance, 8.0F));
            option(composer, "Later today", this.owner.laterTime);
            option(composer, "Tomorrow morning", this.owner.tomorrowTime);
            option(composer, "This weekend", this.owner.weekendTime);
            option(composer, "Next week", this.owner.nextWeekTime);
            // Unlike the presets, this item has no time at composition; PickCustom asks for one on
            // click.
            MenuItems.item(new TextLabel("Pick date and time"), new PickCustom(this.owner.context, this.owner.onSet), SizeModifiers.fillMaxWidth(EmptyModifier.instance),
                    null, true, null, null, composer, 0, 0);
            return Unit.INSTANCE;
        }
    }

    static final class Pick implements Action {
        final Action1 onSet;
        final long time;

        Pick(Action1 onSet, long time) {
            this.onSet = onSet;
            this.time = time;
        }

        @Override
        public Object invoke() {
            // onSet receives the preset unchanged; for example, the tomorrow row always reports
            // tomorrowTime.
            this.onSet.invoke(this.time);
            return Unit.INSTANCE;
        }
    }

    /** Opens the date picker (no past dates); its time step reports to onSet. */
    static final class PickCustom implements Action {
        final Context context;
        final Action1 onSet;

        PickCustom(Context context, Action1 onSet) {
            this.context = context;
            this.onSet = onSet;
        }

        @Override
        public Object invoke() {
            // Today in the default time zone sets the picker's first date, and the same Calendar
            // goes to the listener for the time step.
            Calendar now = Calendar.getInstance();
            // Calendar.MONTH is zero-based, which matches what DatePickerDialog expects, so March
            // is passed as 2.
            DatePickerDialog dialog = new DatePickerDialog(this.context, new DateThenTimeListener(this.context, now, this.onSet, 1), now.get(Calendar.YEAR),
                    now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
            // The minimum is the current instant, so earlier days are disabled while today stays
            // selectable.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis());
            dialog.show();
            return Unit.INSTANCE;
        }
    }
}
