/*
 * Firebase ObjectEncoder singleton whose static block builds a descriptor through EncoderConfig2
 * and keeps no reference to the result.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEventEncoder implements ObjectEncoder {
    public static final InferenceCommonLogEventEncoder INSTANCE = new InferenceCommonLogEventEncoder();

    static {
        EncoderConfig2.withTag(3, EncoderConfig2.withField(2, EncoderConfig2.withField(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // encode never returns normally: a null value throws NullPointerException and any other
        // value throws ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
