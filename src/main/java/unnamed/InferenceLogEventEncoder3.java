/*
 * Singleton Firebase object encoder. Its static block builds field descriptors named
 * "inferenceCommonLogEvent", "options" and "imageInfo" through EncoderConfig2 with tags 1, 2 and
 * 3, and encode writes no fields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder3 implements ObjectEncoder {
    public static final InferenceLogEventEncoder3 instance = new InferenceLogEventEncoder3();

    static {
        // The innermost call runs first, so tagNext with 1 is applied before tagNext with 2, and
        // tagLast with 3 ends the chain.
        EncoderConfig2.tagLast(3, EncoderConfig2.tagNext(2, EncoderConfig2.tagNext(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "options"), "imageInfo"));
    }

    @Override
    public final void encode(Object value, Object context) {
        // every input fails: null with a NullPointerException, anything else with a ClassCastException
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
