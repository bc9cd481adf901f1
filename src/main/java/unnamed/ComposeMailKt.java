/*
 * The state readers cast a flow's value to Boolean or Number, so a state holding another type
 * throws ClassCastException, and a null Boolean throws NullPointerException on unboxing. The day
 * helpers work in the device's default time zone through Calendar.getInstance.
 */
package unnamed;

import java.util.Calendar;

/** Helpers of the compose and settings screens' state: reading flag and number states, and day boundaries in local time. */
public final class ComposeMailKt {
    private ComposeMailKt() {
    }

    /**
     * Same as readBooleanState below; either one can be used.
     */
    public static boolean isFlagSet(MutableAttachmentFlow state) {
        return (Boolean) state.getValue();
    }

    public static boolean readBooleanState(MutableAttachmentFlow state) {
        return (Boolean) state.getValue();
    }

    public static void writeBooleanState(MutableAttachmentFlow state, boolean value) {
        state.setValue(Boolean.valueOf(value));
    }

    public static int readIntState(MutableAttachmentFlow state) {
        // intValue cuts a larger number down to an int, so a Long outside the int range comes back
        // wrapped.
        return ((Number) state.getValue()).intValue();
    }

    /** Midnight (local time) at the start of the day days from today. */
    public static long startOfDayOffsetMillis(int days) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // The days are added after the time is cleared, so Calendar handles month and year
        // rollover: days 1 on 31 December gives 1 January at 00:00, and a negative value gives an
        // earlier midnight.
        day.add(Calendar.DAY_OF_YEAR, days);
        return day.getTimeInMillis();
    }

    /** The last millisecond (local time) of the day that contains the given time. */
    public static long endOfDayMillis(long time) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(time);
        // Only the time fields change and the date stays, so 14:30 on a day gives 23:59:59.999 of
        // that same day.
        day.set(Calendar.HOUR_OF_DAY, 23);
        day.set(Calendar.MINUTE, 59);
        day.set(Calendar.SECOND, 59);
        day.set(Calendar.MILLISECOND, 999);
        return day.getTimeInMillis();
    }
}
