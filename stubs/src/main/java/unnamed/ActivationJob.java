package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for the focusable node's bring-into-view coroutine. The stand-in layout has no
 * scrolling parent that could be asked to reveal the node, so it ends at once.
 */
public final class ActivationJob implements Function2 {
    public final WatchedStateHolder node;
    public final int kind;

    /**
     * The continuation argument is ignored, and invoke never suspends.
     */
    public ActivationJob(WatchedStateHolder node, Continuation continuation, int kind) {
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
