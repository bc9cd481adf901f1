package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stands in for the text toolbar's pending result: completed when the floating action mode is done. */
public final class CloseableResult {
    public final CompletableDeferred completion = CompletableDeferredKt.CompletableDeferred(null);
}
