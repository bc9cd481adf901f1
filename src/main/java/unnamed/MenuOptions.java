/*
 * Composes one dropdown's items from a fixed list chosen by kind. Each item gets a Pick that
 * writes the item's raw value into the shared state and clears the shared expanded flag. Labels
 * are derived for display only; what is stored is the zone id, rule string or minute count
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The event editor's dropdown menus: kind 0 the time zones (RecurrenceUtils.TIME_ZONES), kind 1
 * the repeat rules, kind 2 the reminder times. Picking an item stores its value and closes the
 * menu.
 */
public final class MenuOptions implements Function3 {
    /**
     * The stored repeat values; CalendarViews.repeatLabel turns each one into its shown text.
     */
    static final String[] RULES = {"none", "daily", "weekly", "monthly", "yearly"};
    /**
     * Reminder offsets in minutes; 1440 is 24 × 60, one day ahead.
     */
    static final int[] REMINDERS = {0, 5, 15, 30, 60, 1440};

    public final int kind;
    public final MutableAttachmentFlow state;
    public final MutableAttachmentFlow expanded;

    public MenuOptions(int kind, MutableAttachmentFlow state, MutableAttachmentFlow expanded) {
        this.kind = kind;
        this.state = state;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (this.kind == 0) {
            for (Object zone : RecurrenceUtils.TIME_ZONES) {
                // Underscores become spaces only in the label. For example, "America/New_York" is
                // shown as "America/New York" but stored unchanged.
                item(((String) zone).replace('_', ' '), zone, composer);
            }
        } else if (this.kind == 1) {
            for (String rule : RULES) {
                item(CalendarViews.repeatLabel(rule), rule, composer);
            }
        } else {
            for (int minutes : REMINDERS) {
                // The value is boxed as an Integer, so state receives a number, not text.
                item(CalendarViews.reminderLabel(minutes), minutes, composer);
            }
        }
        return Unit.INSTANCE;
    }

    private void item(String label, Object value, Composer composer) {
        MenuItems.item(new TextLabel(label), new Pick(this.state, this.expanded, value), null, null, true, null, null, composer, 0, 0);
    }

    /** Stores the item's value and closes the menu. */
    static final class Pick implements Action {
        final MutableAttachmentFlow state;
        final MutableAttachmentFlow expanded;
        final Object value;

        Pick(MutableAttachmentFlow state, MutableAttachmentFlow expanded, Object value) {
            this.state = state;
            this.expanded = expanded;
            this.value = value;
        }

        @Override
        public final Object invoke() {
            // The value is stored before the menu closes, so the choice is already in state when
            // expanded turns false.
            this.state.setValue(this.value);
            this.expanded.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        }
    }
}
