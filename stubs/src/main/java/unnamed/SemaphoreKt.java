package unnamed;

import java.lang.reflect.Field;

/**
 * Stand-in for kotlinx.coroutines' semaphore file class (kotlinx.coroutines.sync.SemaphoreKt) under
 * its renamed name, as SemaphoreSegmentFactory reads it: segmentSize is the served kotlinx semaphore's
 * own segment size (a private constant there, so it is read by reflection).
 */
public final class SemaphoreKt {
    public static final int segmentSize = readSegmentSize();

    private SemaphoreKt() {
    }

    private static int readSegmentSize() {
        try {
            Field field = kotlinx.coroutines.sync.SemaphoreKt.class.getDeclaredField("SEGMENT_SIZE");
            field.setAccessible(true);
            return field.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("kotlinx.coroutines semaphore segment size not readable", e);
        }
    }
}
