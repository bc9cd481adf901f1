/*
 * Provides a singleton ObjectEncoder. Its static initializer runs the inferenceCommonLogEvent
 * field descriptor builder through ad1 helpers with the names imageInfo and recognizerOptions,
 * then discards the result, so the class keeps no descriptor fields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEncoder implements ObjectEncoder {
    public static final InferenceLogEncoder INSTANCE = new InferenceLogEncoder();

    static {
        ad1.w(3, ad1.u(2, ad1.u(1, FieldDescriptor.builder("inferenceCommonLogEvent"), "imageInfo"),
                "recognizerOptions"));
    }

    @Override
    public void encode(Object value, Object encoderContext) {
        // Always fails: null throws NullPointerException, anything else ClassCastException.
        if (value == null) {
            ObjectEncoderContext ctx = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
