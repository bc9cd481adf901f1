package unnamed;

/** Stand-in for a renamed Kotlin helper façade shared by several areas: generated-hashCode steps. Other members belong to other areas. */
public final class EncoderConfig2 {
    private EncoderConfig2() {
    }

    public static int combineLong(long value, int acc, int multiplier) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    // R8-outlined helpers (synthetic code the shrinker factored out of many call sites): generated
    // hashCode steps and string-template pieces.

    /** One step of a generated hashCode: (acc + hash(value)) * multiplier; a boxed primitive hashes like the primitive. */
    public static int combine(Object value, int acc, int multiplier) {
        return (acc + java.util.Objects.hashCode(value)) * multiplier;
    }

    public static int combineHash(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int hash(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int hashString(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int hashList(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int hashLong(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixString(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixLong(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixHash(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixHashLong(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    public static int mixObject(Object value, int acc, int multiplier) {
        return combine(value, acc, multiplier);
    }

    /** The boolean step, value last: (acc + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return combine(value, acc, multiplier);
    }

    public static int mixBoolean(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int hashWithBoolean(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    public static int combineHash(int acc, int multiplier, boolean value) {
        return hashBoolean(acc, multiplier, value);
    }

    /** Appends the parts in order and returns the builder. */
    public static StringBuilder appendPair(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder;
    }

    /** Appends the parts in order (typically the last value and the closing bracket) and returns the text. */
    public static String appendAndClose(StringBuilder builder, Object... parts) {
        return appendPair(builder, parts).toString();
    }

    public static String wrap(StringBuilder builder, Object... parts) {
        return appendAndClose(builder, parts);
    }

    public static String concat(Object first, Object second) {
        return appendAndClose(new StringBuilder(), first, second);
    }

    public static String concatInt(Object first, Object second) {
        return concat(first, second);
    }

    public static String concatLong(Object first, Object second) {
        return concat(first, second);
    }

    /** prefix + number + suffix, the number passed first. */
    public static String concat(int number, String prefix, String suffix) {
        return appendAndClose(new StringBuilder(), prefix, number, suffix);
    }
}
