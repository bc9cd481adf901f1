/*
 * Firebase ObjectEncoder singleton tied to a field descriptor named detectionType, which the
 * static initializer builds with tag 1 through ProtoFields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class DetectionTypeEncoder implements ObjectEncoder {
    /**
     * Callers share this one instance, since the encoder keeps no per-instance state.
     */
    public static final DetectionTypeEncoder INSTANCE = new DetectionTypeEncoder();

    static {
        ProtoFields.tagged(1, FieldDescriptor.builder("detectionType"));
    }

    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
