package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlin.coroutines.Continuation under its obfuscated name. of() hands a real continuation
 * (as kotlinx passes it) to code typed with this name; resuming the adapter resumes the real one.
 */
public interface g70 extends Continuation<Object> {
    static Continuation2 of(Object continuation) {
        return continuation == null || continuation instanceof Continuation2 ? (Continuation2) continuation : new Adapter((Continuation) continuation);
    }

    final class Adapter implements Continuation2 {
        public final Continuation delegate;

        Adapter(Continuation delegate) {
            this.delegate = delegate;
        }

        @Override
        public CoroutineContext getContext() {
            return delegate.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            delegate.resumeWith(result);
        }
    }
}
