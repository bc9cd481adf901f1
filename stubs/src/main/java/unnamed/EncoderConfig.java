package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): toString and message pieces and the descriptor-building members of the telemetry encoders (handed on to EncoderConfig2). */
public final class EncoderConfig {
    private EncoderConfig() {
    }

    public static String appendAndClose(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }

    /** label1 + first + label2 + second, the numbers passed first (e.g. "index: 5, size: 3"). */
    public static String formatPair(int first, int second, String label1, String label2) {
        return IdBuilder.concat(label1, first, label2, second);
    }

    public static com.google.firebase.encoders.FieldDescriptor tagField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagFieldThen(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor tagFinalField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
