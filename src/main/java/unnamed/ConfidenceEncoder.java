/*
 * Declares a Firebase encoder with a single confidence descriptor built with number 1 in the
 * static initialiser, while encode writes nothing and always throws.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ConfidenceEncoder implements ObjectEncoder {
    public static final ConfidenceEncoder INSTANCE = new ConfidenceEncoder();

    static {
        EncoderConfig2.build(1, FieldDescriptor.builder("confidence"));
    }

    @Override
    public final void encode(Object value, Object target) {
        // The encoded type is never instantiated, so any non-null value fails the cast.
        if (value == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
            // With a null value the context is cast first, so a wrong target type throws
            // ClassCastException before the NullPointerException from throw null.
            throw null;
        }
        throw new ClassCastException();
    }
}
