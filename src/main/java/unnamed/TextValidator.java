/*
 * Splits an hours:minutes string and accepts it only if both parts parse and are in range.
 */
package unnamed;

/** Checks a quiet-hours time field: "HH:mm", hours 0 to 23 and minutes 0 to 59. */
public final class TextValidator {
    public boolean isValid(String text) {
        if (text == null) {
            return false;
        }
        // The limit of 2 keeps any extra colons in the minutes part, so "12:30:00" fails parsing.
        // There is no width check, so "7:5" passes.
        String[] split = text.trim().split(":", 2);
        if (split.length != 2) {
            return false;
        }
        try {
            int hours = Integer.parseInt(split[0]);
            int minutes = Integer.parseInt(split[1]);
            return hours >= 0 && hours < 24 && minutes >= 0 && minutes < 60;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
