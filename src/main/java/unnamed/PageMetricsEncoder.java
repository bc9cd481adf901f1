/*
 * Singleton Firebase ObjectEncoder for a page metrics record. Its static block builds tagged field
 * descriptors for "durationMs", "errorCode", "options" and "pageCount".
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class PageMetricsEncoder implements ObjectEncoder {
    public static final PageMetricsEncoder INSTANCE = new PageMetricsEncoder();

    static {
        // The descriptors are built but not kept
        SharedHelpers.buildTaggedField(4, SharedHelpers.addTaggedField(3, SharedHelpers.addTaggedField(2, SharedHelpers.addTaggedField(1, FieldDescriptor.builder("durationMs"), "errorCode"), "options"),
                "pageCount"));
    }

    @Override
    public final void encode(Object value, Object context) {
        // Encoding is not supported; every call throws
        if (value == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
            throw null;
        }
        // A null value fails with the NullPointerException from throw null, and any other value
        // fails here.
        throw new ClassCastException();
    }
}
