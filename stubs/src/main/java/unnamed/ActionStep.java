package unnamed;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stands in for a Compose step awaited through ActionState: done completes when it is finished. */
public final class ActionStep {
    public final CompletableDeferred done = CompletableDeferredKt.CompletableDeferred(null);
}
