/*
 * Singleton Firebase ObjectEncoder whose static initializer builds field descriptors for
 * logEventKey, eventCount and inferenceDurationStats, tagged 1, 2 and 3 through ProtoFields.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;

public final class InferenceDurationStatsEncoder implements ObjectEncoder {
    public static final InferenceDurationStatsEncoder INSTANCE = new InferenceDurationStatsEncoder();

    static {
        ProtoFields.tagLast(3, ProtoFields.tagThenNext(2, ProtoFields.tagThenNext(1, FieldDescriptor.builder("logEventKey"), "eventCount"), "inferenceDurationStats"));
    }

    @Override
    public final void encode(Object obj, Object context) {
        if (obj == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
