/*
 * Runs one of 23 fixed updates on two MutableAttachmentFlow holders, chosen by the variant number
 * given at construction, and always returns Unit. Most branches write primary and then secondary.
 * Cases 3 and 21 write only secondary, and only when a condition on primary holds.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptySet;

public final class ResetStateAction implements Action {
    public final int state;
    public final MutableAttachmentFlow primary;
    public final MutableAttachmentFlow secondary;

    public ResetStateAction(int variant, MutableAttachmentFlow primary, MutableAttachmentFlow secondary) {
        this.state = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object run() {
        int state = this.state;
        Unit unit = Unit.INSTANCE;
        MutableAttachmentFlow secondary = this.secondary;
        MutableAttachmentFlow primary = this.primary;
        // Several variants have the same effect: 1 and 2; 4, 16, 19 and 20; 5, 11 and 14. Negative
        // numbers and numbers above 21 fall through to the default branch.
        switch (state) {
            case 0:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(EmptySet.INSTANCE);
                return unit;
            case 1:
                primary.setValue(null);
                StateHelper.setBoolean(secondary, true);
                return unit;
            case 2:
                primary.setValue(null);
                StateHelper.setBoolean(secondary, true);
                return unit;
            case 3:
                // secondary is cleared only when ComposeMailKt.isFlagSet returns false for
                // primary; otherwise nothing changes.
                if (!ComposeMailKt.isFlagSet(primary)) {
                    secondary.setValue(null);
                }
                return unit;
            case 4:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 5:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(null);
                return unit;
            case 6:
                primary.setValue(Boolean.TRUE);
                secondary.setValue(null);
                return unit;
            case 7:
                // Stores the inverse of the Boolean read from primary, so true becomes false and
                // false becomes true, then clears secondary.
                primary.setValue(!ComposeMailKt.readBooleanState(primary));
                secondary.setValue(null);
                return unit;
            case 8:
                // Toggles by value: a read of 0 stores 1, and any other value, such as 1 or 5,
                // stores 0.
                primary.setValue(ComposeMailKt.readIntState(primary) == 0 ? 1 : 0);
                secondary.setValue(null);
                return unit;
            case 9:
                primary.setValue(2);
                secondary.setValue(null);
                return unit;
            case 10:
                primary.setValue(Boolean.FALSE);
                secondary.setValue("");
                return unit;
            case 11:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(null);
                return unit;
            case 12:
                // primary gets the helper's value for offset 0, and secondary gets the end-of-day
                // value for offset 7. Case 13 does the same with 14.
                primary.setValue(ComposeMailKt.startOfDayOffsetMillis(0));
                secondary.setValue(ComposeMailKt.endOfDayMillis(ComposeMailKt.startOfDayOffsetMillis(7)));
                return unit;
            case 13:
                primary.setValue(ComposeMailKt.startOfDayOffsetMillis(0));
                secondary.setValue(ComposeMailKt.endOfDayMillis(ComposeMailKt.startOfDayOffsetMillis(14)));
                return unit;
            case 14:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(null);
                return unit;
            case 15:
                primary.setValue(null);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 16:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 17:
                // Cases 17 and 18 store the parse results for two fixed keywords in primary and
                // set secondary to true.
                primary.setValue(MailListKt.parseScheduleTime("tomorrow"));
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 18:
                primary.setValue(MailListKt.parseScheduleTime("monday"));
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 19:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 20:
                primary.setValue(Boolean.FALSE);
                secondary.setValue(Boolean.TRUE);
                return unit;
            case 21:
                // primary must hold a non-null Boolean here. Another type throws
                // ClassCastException, and null throws NullPointerException on unboxing. secondary
                // is set to false only when primary is false.
                if (!((Boolean) primary.getValue()).booleanValue()) {
                    secondary.setValue(Boolean.FALSE);
                }
                return unit;
            default:
                // Any other variant stores a fixed string prefix in primary and sets secondary to
                // true.
                primary.setValue("https://");
                secondary.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
