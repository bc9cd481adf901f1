/*
 * Encoder singleton for a detection event whose only field, detectionType, is registered with tag
 * 1 when the class loads; encode itself never writes anything.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionEventEncoder implements ObjectEncoder {
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();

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
        // Runs once during class initialization, after INSTANCE has been created.
        EncoderFields.tagLastField(1, FieldDescriptor.builder("detectionType"));
    }
}
