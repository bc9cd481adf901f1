package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlin.coroutines.jvm.internal.CompletedContinuation under the name the renamed code
 * uses: COMPLETED marks a continuation whose intercepted copy has been released; it cannot be used.
 */
public final class ContinuationMarkers {
    public static final Continuation COMPLETED = new Continuation() {
        @Override
        public CoroutineContext getContext() {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public void resumeWith(Object result) {
            throw new IllegalStateException("This continuation is already complete");
        }

        @Override
        public String toString() {
            return "This continuation is already complete";
        }
    };

    private ContinuationMarkers() {
    }
}
