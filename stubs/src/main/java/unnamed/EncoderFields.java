/*
 * Every method hands its tag and builder to EncoderConfig2: tagField when it returns a descriptor,
 * tagFieldThen when it also takes a next name.
 */
package unnamed;

/** Stand-in for R8-outlined ML Kit telemetry encoder helpers under the name EncoderFields: descriptor building, handed on to EncoderConfig2. */
public final class EncoderFields {
    private EncoderFields() {
    }

    public static com.google.firebase.encoders.FieldDescriptor buildTagged(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor finishTagged(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagAndBegin(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor tagAndBuild(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagAndNext(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor.Builder tagFieldVariant(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder, String next) {
        return EncoderConfig2.tagFieldThen(tag, builder, next);
    }

    public static com.google.firebase.encoders.FieldDescriptor tagLastField(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }

    public static com.google.firebase.encoders.FieldDescriptor tagLastFieldVariant(int tag, com.google.firebase.encoders.FieldDescriptor.Builder builder) {
        return EncoderConfig2.tagField(tag, builder);
    }
}
