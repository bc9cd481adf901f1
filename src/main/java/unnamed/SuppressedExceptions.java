/*
 * Attaches failure data produced by an action to an existing Throwable as a suppressed exception.
 * attachSuppressed first reads the Throwable's suppressed list and stops if a SuppressedFailure is
 * already present. Otherwise it runs the action and attaches either the wrapped result or whatever
 * the action threw.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;

public abstract class SuppressedExceptions {
    public static final boolean attachSuppressed(Throwable error, Action action) {
        try {
            Integer sdkInt = SdkVersion.SDK_INT;
            Throwable failure = null;
            List list;
            // Below SDK 19, the list comes from the cached reflective Method, falling back to an
            // empty list when the method or its result is null. When SDK_INT is null or 19 and up,
            // getSuppressed is called directly.
            if (sdkInt != null && sdkInt.intValue() < 19) {
                Method method = ReflectionCache.getSuppressedMethod;
                if (method != null) {
                    Object result = method.invoke(error, null);
                    if (result != null) {
                        list = Arrays.asList((Throwable[]) result);
                    } else {
                        list = EmptyList.INSTANCE;
                    }
                } else {
                    list = EmptyList.INSTANCE;
                }
            } else {
                Throwable[] suppressed = error.getSuppressed();
                list = Arrays.asList(suppressed);
            }
            int size = list.size();
            boolean attached = false;
            // Finding an existing SuppressedFailure returns false before the action is run.
            for (int i = 0; i < size; i++) {
                if (list.get(i) instanceof SuppressedFailure) {
                    return false;
                }
            }
            TrackedFailures failures = null;
            try {
                failures = (TrackedFailures) action.run();
                if (failures != null) {
                    boolean isFatal = failures.isFatal;
                    List items = failures.items;
                    // A fatal record is not attached and leaves the result false. Only a non-fatal
                    // record with at least one item is wrapped: two items give true, zero items
                    // give false.
                    if (isFatal) {
                        int itemCount = items.size();
                        for (int i = 0; i < itemCount; i++) {
                            // Entries of a fatal record are only cast and null-checked.
                            ((Entry) items.get(i)).getClass();
                        }
                    } else if (!items.isEmpty()) {
                        attached = true;
                    }
                }
                if (attached) {
                    failure = new SuppressedFailure(Objects.requireNonNull(failures));
                }
            } catch (Throwable e) {
                // If the action throws, attached is still false, so that throwable is attached in
                // place of a wrapper and false is returned.
                failure = e;
            }
            if (failure != null) {
                ThrowableCompat.addSuppressed(error, failure);
            }
            return attached;
        } catch (Throwable thrown) {
            // Anything escaping, including failures of the reflective invoke or of addSuppressed,
            // is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the reflective call without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Never returns normally. The RuntimeException return type exists only so callers can
        // write throw rethrow(thrown) and satisfy the compiler.
        throw (T) thrown;
    }
}
