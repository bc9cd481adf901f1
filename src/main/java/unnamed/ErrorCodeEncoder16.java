/*
 * A Firebase ObjectEncoder kept as a single shared INSTANCE. Its static block passes a
 * FieldDescriptor builder for "options", the name "errorCode" and the numbers 1 and 2 to
 * EncoderConfig2 helpers. It does not keep the value they return.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder16 implements ObjectEncoder {
    public static final ErrorCodeEncoder16 INSTANCE = new ErrorCodeEncoder16();

    static {
        EncoderConfig2.buildWithTag(2, EncoderConfig2.nextBuilder(1, FieldDescriptor.builder("options"), "errorCode"));
    }

    @Override
    public void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
