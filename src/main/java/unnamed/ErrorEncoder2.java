/*
 * Singleton ObjectEncoder whose static initializer passes the field names errorSpace and errorCode
 * to EncoderConfig2 helpers, together with the numbers 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEncoder2 implements ObjectEncoder {
    public static final ErrorEncoder2 INSTANCE = new ErrorEncoder2();

    static {
        // The calls are evaluated innermost first: withField with 1 takes the builder and the
        // second name, then finishField takes 2 and that result.
        EncoderConfig2.finishField(2, EncoderConfig2.withField(1, FieldDescriptor.builder("errorSpace"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object ctx) {
        // Non-null values are rejected; null fails with a NullPointerException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
