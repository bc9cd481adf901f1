package unnamed;

/** Stand-in for R8-outlined helpers (synthetic code the shrinker factored out of many call sites): a toString ending and the descriptor-building members of the telemetry encoders (handed on to EncoderConfig2). */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    public static String appendAndFinish(StringBuilder builder, Object... parts) {
        return EncoderConfig2.appendAndClose(builder, parts);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder addTaggedField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor buildTaggedField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
