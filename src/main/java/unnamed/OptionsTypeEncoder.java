/*
 * Singleton ObjectEncoder whose static initializer passes the single field name optionsType to
 * EncoderConfig2.finishField with the number 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class OptionsTypeEncoder implements ObjectEncoder {
    public static final OptionsTypeEncoder INSTANCE = new OptionsTypeEncoder();

    static {
        // Runs once during class initialization, right after INSTANCE is assigned.
        EncoderConfig2.finishField(1, FieldDescriptor.builder("optionsType"));
    }

    @Override
    public final void encode(Object value, Object ctx) {
        // Non-null values are rejected; null fails with a NullPointerException.
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) ctx;
            throw null;
        }
        throw new ClassCastException();
    }
}
