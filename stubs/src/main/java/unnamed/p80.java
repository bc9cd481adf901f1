package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for kotlinx.coroutines.CoroutineScope under its obfuscated name; o() is its coroutineContext.
 * of() hands a real scope (the receiver kotlinx gives a launched block) to code typed with this name.
 */
public interface p80 extends CoroutineScope {
    default f80 o() {
        return f80.of(getCoroutineContext());
    }

    static Object of(Object value) {
        return value instanceof CoroutineScope && !(value instanceof p80) ? new Adapter((CoroutineScope) value) : value;
    }

    final class Adapter implements p80 {
        public final CoroutineScope scope;

        Adapter(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }
}
