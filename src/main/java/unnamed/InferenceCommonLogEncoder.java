/*
 * A singleton Firebase ObjectEncoder whose static block nests EncoderConfig2 calls to build
 * descriptors for inferenceCommonLogEvent, options and imageInfo, passing 1, 2 and 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceCommonLogEncoder implements ObjectEncoder {

    public static final InferenceCommonLogEncoder instance = new InferenceCommonLogEncoder();

    static {
        EncoderConfig2.buildField(3, EncoderConfig2.buildFieldThenNext(2, EncoderConfig2.buildFieldThenNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object encoderObj) {
        // encode always throws: a NullPointerException via throw null for null, and a
        // ClassCastException for anything else.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
