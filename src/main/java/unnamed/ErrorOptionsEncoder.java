/*
 * Firebase ObjectEncoder singleton. Its static initializer builds an "options" field descriptor
 * through the EncoderConfig2 helpers, naming "errorCode", with the values 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorOptionsEncoder implements ObjectEncoder {
    public static final ErrorOptionsEncoder INSTANCE = new ErrorOptionsEncoder();

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("options");
        EncoderConfig2.finishField(2, EncoderConfig2.addField(1, builder, "errorCode"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        // encode accepts no value. A null object raises NullPointerException, and any other object
        // raises ClassCastException.
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }
}
