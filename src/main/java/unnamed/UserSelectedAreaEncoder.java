/*
 * Singleton Firebase ObjectEncoder whose static initializer, run once when the class loads, passes
 * EncoderConfig2 a field descriptor builder named userSelectedArea with the number 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UserSelectedAreaEncoder implements ObjectEncoder {
    public final static UserSelectedAreaEncoder INSTANCE = new UserSelectedAreaEncoder();

    static {
        // INSTANCE is already assigned here, since static initializers run in source order.
        EncoderConfig2.register(1, FieldDescriptor.builder("userSelectedArea"));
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
