package unnamed;

/**
 * Stand-in for R8-outlined helpers under the obfuscated name ad1 (synthetic code the shrinker
 * factored out of many call sites): generated-hashCode steps and toString pieces, handed on to
 * OutlinedHelpers. The string-template and descriptor-building members of this name belong to other
 * areas.
 */
public final class ad1 {
    private ad1() {
    }

    public static int f(Object value, int acc, int multiplier) {
        return OutlinedHelpers.addStringHash(value, acc, multiplier);
    }

    public static int g(Object value, int acc, int multiplier) {
        return OutlinedHelpers.addListHash(value, acc, multiplier);
    }

    public static int d(long value, int acc, int multiplier) {
        return OutlinedHelpers.addLongHash(value, acc, multiplier);
    }

    public static int c(int acc, int multiplier, boolean value) {
        return OutlinedHelpers.addBooleanHash(acc, multiplier, value);
    }

    public static StringBuilder t(StringBuilder builder, Object... parts) {
        return OutlinedHelpers.appendFields(builder, parts);
    }

    /** A string template "$value$text". */
    public static String l(int value, String text) {
        return value + text;
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder u(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor w(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
