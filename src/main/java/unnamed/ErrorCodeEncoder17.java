/*
 * Firebase ObjectEncoder exposed as the single shared INSTANCE; its class initializer builds a
 * field descriptor named errorCode with tag 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder17 implements ObjectEncoder {
    /**
     * One shared instance is enough, because the encoder has no instance fields.
     */
    public static final ErrorCodeEncoder17 INSTANCE = new ErrorCodeEncoder17();

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        EncoderConfig2.withTag(1, FieldDescriptor.builder("errorCode"));
    }
}
