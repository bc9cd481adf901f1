/*
 * Singleton Firebase ObjectEncoder for pw0 values. The static block builds the storageMetrics
 * descriptor once. encode casts both arguments and adds pw0's a under that descriptor, so a value
 * of any other type throws ClassCastException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

// Encoder that writes the single field "storageMetrics" (tag 1).
public final class StorageMetricsEncoder implements ObjectEncoder {
    public static final StorageMetricsEncoder INSTANCE;
    public static final FieldDescriptor storageMetricsDescriptor;

    static {
        INSTANCE = new StorageMetricsEncoder();
        storageMetricsDescriptor = iu.h(1, FieldDescriptor.builder("storageMetrics"));
    }

    @Override
    public void encode(Object obj, Object obj2) throws IOException {
        pw0 storageMetrics = (pw0) obj;
        ((ObjectEncoderContext) obj2).add(storageMetricsDescriptor, storageMetrics.a);
    }
}
