/*
 * Shared ObjectEncoder singleton in INSTANCE; loading the class runs EncoderFields over the named
 * descriptor builder for two tagged fields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorInfoEncoder implements ObjectEncoder {
    /**
     * INSTANCE is created before the static block runs, because static initializers execute in
     * textual order.
     */
    public static final ErrorInfoEncoder INSTANCE = new ErrorInfoEncoder();

    static {
        // Field descriptors for tags 1 and 2; the results are not kept.
        EncoderFields.tagAndBuild(2, EncoderFields.tagAndNext(1, FieldDescriptor.builder("options"), "errorCode"));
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
