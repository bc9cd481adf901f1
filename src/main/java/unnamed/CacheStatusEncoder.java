/*
 * Serialises a CacheStatus through Firebase encoders by writing its current and maximum cache
 * sizes against two shared descriptors built with the numbers 1 and 2.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class CacheStatusEncoder implements ObjectEncoder {
    public static final CacheStatusEncoder INSTANCE = new CacheStatusEncoder();
    public static final FieldDescriptor currentCacheSizeDescriptor = IdBuilder.build(1, FieldDescriptor.builder("currentCacheSizeBytes"));
    public static final FieldDescriptor maxCacheSizeDescriptor = IdBuilder.build(2, FieldDescriptor.builder("maxCacheSizeBytes"));

    @Override
    public final void encode(Object value, Object target) throws IOException {
        // Both casts assume the encoder is only used for CacheStatus with an ObjectEncoderContext;
        // any other type throws ClassCastException before anything is written.
        CacheStatus cacheStatus = (CacheStatus) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) target;
        objectEncoderContext.add(currentCacheSizeDescriptor, cacheStatus.currentCacheSizeBytes);
        objectEncoderContext.add(maxCacheSizeDescriptor, cacheStatus.maxCacheSizeBytes);
    }
}
