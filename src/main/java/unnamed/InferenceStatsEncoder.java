/*
 * A singleton ObjectEncoder whose static block passes the field names logEventKey, eventCount and
 * inferenceDurationStats, with tags 1 to 3, through EncoderConfig helpers without keeping the
 * result. encode never completes: a null object reaches throw null, which raises
 * NullPointerException, and any other object raises ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class InferenceStatsEncoder implements ObjectEncoder {
    public static final InferenceStatsEncoder INSTANCE = new InferenceStatsEncoder();

    static {
        EncoderConfig.tagFinalField(3, EncoderConfig.tagFieldThen(2, EncoderConfig.tagFieldThen(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
