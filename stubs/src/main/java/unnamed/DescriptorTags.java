package unnamed;

/** Stand-in for R8-outlined ML Kit telemetry encoder helpers under the name DescriptorTags: descriptor building, handed on to EncoderConfig2. */
public final class DescriptorTags {
    private DescriptorTags() {
    }

    public static com.google.firebase.encoders.FieldDescriptor withTag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
