/*
 * Each of the four static methods passes its arguments unchanged to EncoderConfig2.tagField or
 * EncoderConfig2.tagFieldThen.
 */
package unnamed;

/** Stand-in for R8-outlined ML Kit telemetry encoder helpers under the name DescriptorHelper: descriptor building, handed on to EncoderConfig2. */
public final class DescriptorHelper {
    private DescriptorHelper() {
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder addTagAndStartNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor buildWithTag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder field(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor withTag(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
