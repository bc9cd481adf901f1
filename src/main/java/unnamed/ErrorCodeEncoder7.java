/*
 * Singleton Firebase ObjectEncoder whose static initializer, run once when the class loads, hands
 * EncoderConfig2 the field names errorSpace and errorCode with the numbers 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder7 implements ObjectEncoder {
    public final static ErrorCodeEncoder7 INSTANCE = new ErrorCodeEncoder7();

    static {
        // INSTANCE is already assigned here, since static initializers run in source order.
        EncoderConfig2.register(2, EncoderConfig2.registerAndNext(1, FieldDescriptor.builder("errorSpace"), "errorCode"));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
