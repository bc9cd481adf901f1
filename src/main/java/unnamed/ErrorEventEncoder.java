/*
 * A singleton Firebase ObjectEncoder. Its static block runs once at class load and passes the
 * field names errorCode and durationMs, numbered 1 and 2, through EncoderConfig2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ErrorEventEncoder implements ObjectEncoder {
    public static final ErrorEventEncoder INSTANCE = new ErrorEventEncoder();

    // Builds the field descriptors; the results are not kept.
    static {
        // The calls nest, so the errorCode builder goes to addProperty first and that result goes
        // on to configure.
        EncoderConfig2.configure(2, EncoderConfig2.addProperty(1, FieldDescriptor.builder("errorCode"), "durationMs"));
    }

    // Every call throws.
    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
