package unnamed;

/** Stand-in for R8-outlined ML Kit telemetry encoder helpers under the name OutlinedCalls: descriptor building, handed on to EncoderConfig2. */
public final class OutlinedCalls {
    private OutlinedCalls() {
    }

    public static com.google.firebase.encoders.FieldDescriptor tagField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagFieldThen(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }
}
