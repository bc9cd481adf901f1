/*
 * Firebase ObjectEncoder whose static setup builds a field descriptor named errorCode with tag 1.
 * Callers use the shared instance.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder10 implements ObjectEncoder {
    public static final ErrorCodeEncoder10 instance = new ErrorCodeEncoder10();

    static {
        // Runs once when the class loads, after instance has been created.
        EncoderConfig2.tagSingle(1, FieldDescriptor.builder("errorCode"));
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
