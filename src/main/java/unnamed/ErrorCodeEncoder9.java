/*
 * Singleton Firebase object encoder. Its static block builds field descriptors named "errorCode"
 * and "subjectSegmenterOptions" through EncoderConfig2, and encode writes no fields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder9 implements ObjectEncoder {
    public static final ErrorCodeEncoder9 instance = new ErrorCodeEncoder9();

    static {
        // The nested call runs first, so describeNext with 1 is evaluated and its result is passed
        // to describeLast with 2.
        EncoderConfig2.describeLast(2, EncoderConfig2.describeNext(1, FieldDescriptor.builder("errorCode"), "subjectSegmenterOptions"));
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
