/*
 * Singleton ObjectEncoder whose static initializer chains three field names (logEventKey,
 * eventCount and inferenceDurationStats) through EncoderConfig2 tagged-field helpers numbered 1 to
 * 3.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder2 implements ObjectEncoder {
    public static final InferenceStatsEncoder2 INSTANCE = new InferenceStatsEncoder2();

    static {
        // The nested calls run innermost first. Tag 1 combines the builder with the second name,
        // tag 2 adds the third name, and finishTaggedField with 3 closes the chain.
        EncoderConfig2.finishTaggedField(3, EncoderConfig2.withTaggedField(2, EncoderConfig2.withTaggedField(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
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
