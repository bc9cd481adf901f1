/*
 * Registers nested field descriptors with EncoderConfig2 during class initialization and supplies
 * a singleton ObjectEncoder whose encode never completes normally.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder4 implements ObjectEncoder {
    public static final InferenceLogEventEncoder4 INSTANCE = new InferenceLogEventEncoder4();

    static {
        // The calls run innermost first: a descriptor builder named inferenceCommonLogEvent, then
        // options with 1, then imageInfo with 2, and the result is registered with 3.
        EncoderConfig2.register(
                3,
                EncoderConfig2.field(
                        2,
                        EncoderConfig2.field(
                                1,
                                FieldDescriptor.builder("inferenceCommonLogEvent"),
                                "options"),
                        "imageInfo"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        // Only a null value gets as far as the context; any other value has the wrong type.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            // throw null raises a NullPointerException, so the null path fails as well.
            throw null;
        }
        throw new ClassCastException();
    }
}
