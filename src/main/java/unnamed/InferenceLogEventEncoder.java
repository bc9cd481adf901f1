/*
 * Encodes an inference log event through the Firebase encoders API. The static block chains
 * ProtoFields calls so that logEventKey, eventCount and inferenceDurationStats get proto tags 1, 2
 * and 3 in nesting order.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceLogEventEncoder implements ObjectEncoder {
    /**
     * One shared instance serves every caller, since the class holds no instance fields.
     */
    public static final InferenceLogEventEncoder INSTANCE = new InferenceLogEventEncoder();

    static {
        // Field descriptors for tags 1 to 3
        ProtoFields.tag(3, ProtoFields.tagThen(2, ProtoFields.tagThen(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
