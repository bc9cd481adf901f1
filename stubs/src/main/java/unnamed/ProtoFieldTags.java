package unnamed;

/** Stand-in for R8-outlined ML Kit telemetry encoder helpers under the name ProtoFieldTags: descriptor building, handed on to EncoderConfig2. */
public final class ProtoFieldTags {
    private ProtoFieldTags() {
    }

    public static com.google.firebase.encoders.FieldDescriptor withTag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
