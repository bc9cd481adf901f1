/*
 * A Firebase ObjectEncoder exposed as one shared INSTANCE.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorCodeEncoder4 implements ObjectEncoder {
    public static final ErrorCodeEncoder4 INSTANCE = new ErrorCodeEncoder4();

    static {
        // Runs once at class load and hands EncoderConfig2 a field descriptor named "language"
        // together with the number 1, the string "errorCode" and the number 2.
        EncoderConfig2.addEntry(2, EncoderConfig2.addField(1, FieldDescriptor.builder("language"), "errorCode"));
    }

    // Every call fails: null ends in a NullPointerException, any other value in a ClassCastException.
    @Override // com.google.firebase.encoders.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
