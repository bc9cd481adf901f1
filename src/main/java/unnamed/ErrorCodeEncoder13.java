/*
 * A shared Firebase ObjectEncoder; its static initializer builds an errorCode field descriptor
 * through EncoderConfig2.buildWithTag with tag 1 and keeps no reference to the result.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder13 implements ObjectEncoder {
    public static final ErrorCodeEncoder13 INSTANCE = new ErrorCodeEncoder13();

    static {
        EncoderConfig2.buildWithTag(1, FieldDescriptor.builder("errorCode"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws: null input with a NullPointerException, anything else with a ClassCastException.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
