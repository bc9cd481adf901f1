/*
 * Shared ObjectEncoder singleton in INSTANCE; loading the class chains three tagged field
 * descriptors through EncoderFields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder3 implements ObjectEncoder {
    public static final InferenceLogEncoder3 INSTANCE = new InferenceLogEncoder3();

    static {
        // Field descriptors for tags 1 to 3; the results are not kept.
        EncoderFields.tagAndBuild(3, EncoderFields.tagAndNext(2,
                EncoderFields.tagAndNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"),
                "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
