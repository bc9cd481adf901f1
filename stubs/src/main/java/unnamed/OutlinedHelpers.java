package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): generated hashCode steps and toString pieces and the descriptor-building members of the telemetry encoders (handed on to EncoderConfig2). */
public final class OutlinedHelpers {
    private OutlinedHelpers() {
    }

    public static int addStringHash(Object value, int acc, int multiplier) {
        return EncoderConfig2.combine(value, acc, multiplier);
    }

    public static int addListHash(Object value, int acc, int multiplier) {
        return EncoderConfig2.combine(value, acc, multiplier);
    }

    public static int addLongHash(Object value, int acc, int multiplier) {
        return EncoderConfig2.combine(value, acc, multiplier);
    }

    public static int addBooleanHash(int acc, int multiplier, boolean value) {
        return EncoderConfig2.hashBoolean(acc, multiplier, value);
    }

    public static StringBuilder appendFields(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendPair(builder, parts);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagFieldAndNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor buildTaggedField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
