/*
 * A singleton Firebase ObjectEncoder whose static block builds one field descriptor, errorCode,
 * numbered 1 through EncoderConfig2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder15 implements ObjectEncoder {

    public static final ErrorCodeEncoder15 instance = new ErrorCodeEncoder15();

    static {
        EncoderConfig2.buildField(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object value, Object encoderObj) {
        // Every call throws: a NullPointerException from throw null for a null value, and a
        // ClassCastException otherwise.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
