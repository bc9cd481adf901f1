package unnamed;

/** Stand-in for R8-outlined ML Kit telemetry encoder helpers under the name DetectorOptionsEncoder_2: descriptor building, handed on to EncoderConfig2. */
public final class DetectorOptionsEncoder_2 {
    private DetectorOptionsEncoder_2() {
    }

    public static com.google.firebase.encoders.FieldDescriptor addTag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder addTagThenNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }
}
