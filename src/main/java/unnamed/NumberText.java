/*
 * Two static helpers that join an int and a string with Java string concatenation.
 */
package unnamed;

/** Kotlin string templates of a number and fixed text, as the compiled code calls them: "+" + n, n + " unread". */
public final class NumberText {
    private NumberText() {
    }

    public static String prefixNumber(String prefix, int number) {
        return prefix + number;
    }

    /**
     * There is no plural handling: suffixNumber(1, " items") gives "1 items".
     */
    public static String suffixNumber(int number, String suffix) {
        return number + suffix;
    }
}
