/*
 * Firebase ObjectEncoder whose static setup builds descriptors for the fields
 * inferenceCommonLogEvent, options and imageInfo, with tags 1, 2 and 3, through EncoderConfig2
 * helpers.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder2 implements ObjectEncoder {
    public static final InferenceLogEncoder2 instance = new InferenceLogEncoder2();

    static {
        // The innermost call runs first, so inferenceCommonLogEvent is tagged 1 before the later
        // fields get 2 and 3.
        EncoderConfig2.tagLast(3, EncoderConfig2.tagAndStartNext(2,
                EncoderConfig2.tagAndStartNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"),
                "imageInfo"));
    }

    @Override
    public final void encode(Object message, Object data) {
        if (message == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) data;
            throw null;
        }
        throw new ClassCastException();
    }
}
