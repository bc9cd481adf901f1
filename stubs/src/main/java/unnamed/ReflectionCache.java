package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Stand-in for kotlinx.coroutines' cached reflective look-ups under the renamed name ReflectionCache:
 * ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy(boolean) and Throwable.getSuppressed(), each
 * null when the platform lacks it.
 */
public final class ReflectionCache {
    public static final Method removeOnCancelMethod = find(ScheduledThreadPoolExecutor.class, "setRemoveOnCancelPolicy", Boolean.TYPE);
    public static final Method getSuppressedMethod = find(Throwable.class, "getSuppressed");

    private ReflectionCache() {
    }

    private static Method find(Class owner, String name, Class... parameterTypes) {
        try {
            return owner.getMethod(name, parameterTypes);
        } catch (Throwable e) {
            return null;
        }
    }
}
