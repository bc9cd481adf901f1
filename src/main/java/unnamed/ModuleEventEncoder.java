/*
 * Encoder singleton for a module event with fields options, eventType and errorCode. The static
 * block chains tags 1, 2 and 3 through these names, and encode never writes a value.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ModuleEventEncoder implements ObjectEncoder {
    public static final ModuleEventEncoder INSTANCE = new ModuleEventEncoder();

    @Override
    public final void encode(Object obj, Object obj2) {
        // The encoded type has no instances, so every call fails.
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // The calls nest inward, so the innermost one, with tag 1 and the options builder, runs
        // first, and the tag 3 call runs last.
        EncoderFields.tagLastFieldVariant(3, EncoderFields.tagFieldVariant(2, EncoderFields.tagFieldVariant(1, FieldDescriptor.builder("options"), "eventType"), "errorCode"));
    }
}
