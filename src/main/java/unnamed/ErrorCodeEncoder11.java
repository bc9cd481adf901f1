/*
 * Singleton Firebase ObjectEncoder whose static block registers a field descriptor built for
 * "source" with EncoderConfig2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder11 implements ObjectEncoder {
    public static final ErrorCodeEncoder11 INSTANCE = new ErrorCodeEncoder11();

    static {
        // Passes 1, the descriptor builder and "errorCode" to withField, then registers the result
        // under 2.
        EncoderConfig2.register(2, EncoderConfig2.withField(1, FieldDescriptor.builder("source"), "errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
