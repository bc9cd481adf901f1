package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * Only null reaches the explicit throw; any other value throws ClassCastException.
 */
public final class StageIdEncoder implements ObjectEncoder {
    public static final StageIdEncoder INSTANCE = new StageIdEncoder();

    static {
        // Registers field descriptors 1 and 2, "stageId" and "device", once when the class loads.
        EncoderConfig2.lastField(2, EncoderConfig2.chainField(1, FieldDescriptor.builder("stageId"), "device"));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
