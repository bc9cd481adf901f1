/*
 * Object encoder singleton whose static block tags an errorCode field descriptor with 1 through
 * EncoderConfig2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder2 implements ObjectEncoder {
    public static final ErrorCodeEncoder2 INSTANCE = new ErrorCodeEncoder2();

    static {
        EncoderConfig2.tagField(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // encode throws on every path: a NullPointerException when the value is null and a
        // ClassCastException otherwise.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
