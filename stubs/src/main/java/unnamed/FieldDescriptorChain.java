package unnamed;

/** Stand-in for R8-outlined ML Kit telemetry encoder helpers under the name FieldDescriptorChain: descriptor building, handed on to EncoderConfig2. */
public final class FieldDescriptorChain {
    private FieldDescriptorChain() {
    }

    public static com.google.firebase.encoders.FieldDescriptor tag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagAndNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }
}
