/*
 * Firebase ObjectEncoder singleton whose static initializer chains EncoderConfig2 descriptor calls
 * numbered 1 to 4 over the names supportedFormats, durationMs, errorCode and allowManualInput.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModelOptionsEncoder implements ObjectEncoder {
    public static final ModelOptionsEncoder INSTANCE = new ModelOptionsEncoder();

    static {
        // Runs once at class load, after INSTANCE is assigned. The innermost call starts from the
        // supportedFormats builder, and each outer call takes the previous result and the next
        // name.
        EncoderConfig2.lastEncodedField(4, EncoderConfig2.nextEncodedField(3,
                EncoderConfig2.nextEncodedField(2,
                        EncoderConfig2.nextEncodedField(1, FieldDescriptor.builder("supportedFormats"), "durationMs"),
                        "errorCode"),
                "allowManualInput"));
    }

    @Override
    public final void encode(Object o, Object objectEncoderContext) {
        if (o == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) objectEncoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
