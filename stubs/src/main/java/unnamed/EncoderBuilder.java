package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): a generated hashCode step and the descriptor-building members of the telemetry encoders (handed on to EncoderConfig2). */
public final class EncoderBuilder {
    private EncoderBuilder() {
    }

    public static int hashBoolean(int acc, int multiplier, boolean value) {
        return EncoderConfig2.hashBoolean(acc, multiplier, value);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder field(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder withTag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor finishTagged(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor tag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
