/*
 * Character helpers: radix validation, char comparison that can ignore case, and whitespace
 * detection.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public abstract class CharUtils {
    public static void checkRadix(int i) {
        // Valid radixes run from 2 through 36 inclusive; 37 fails with a message that names the
        // range.
        if (2 > i || i >= 37) {
            throw new IllegalArgumentException(IdBuilder.startBuilder(i, "radix ", " was not in valid range ")
                    .append(new IntProgression(2, 36, 1)).toString());
        }
    }

    public static final boolean charsEqual(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        // Both the upper-case and the lower-case forms are compared, since some characters match
        // under only one of the two mappings.
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static boolean isSpace(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }
}
