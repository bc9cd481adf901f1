package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/**
 * Stands in for kotlin.coroutines.CoroutineContext under its obfuscated name; s(key) is get(key), and a Job
 * element comes back under the job names the code casts it to (JobHandle, n71, g71).
 */
public interface f80 extends CoroutineContext {
    default Object s(CoroutineContext.Key key) {
        Object element = get(key);
        // A Job comes back wrapped in a new JobHandle on each call, not as the element itself as
        // CoroutineContext.get gives it.
        return element instanceof Job ? new JobHandle((Job) element) : element;
    }

    static f80 of(CoroutineContext context) {
        return context == null || context instanceof f80 ? (f80) context : new Adapter(context);
    }

    final class Adapter implements f80 {
        public final CoroutineContext context;

        Adapter(CoroutineContext context) {
            this.context = context;
        }

        @Override
        public CoroutineContext.Element get(CoroutineContext.Key key) {
            return context.get(key);
        }

        @Override
        public Object fold(Object initial, Function2 operation) {
            return context.fold(initial, operation);
        }

        @Override
        public CoroutineContext plus(CoroutineContext other) {
            return context.plus(other);
        }

        @Override
        public CoroutineContext minusKey(CoroutineContext.Key key) {
            return context.minusKey(key);
        }
    }
}
