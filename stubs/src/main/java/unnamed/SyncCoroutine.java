package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for the drag block of Compose's anchoredDrag (kind 3): calls the caller's block with
 * the anchors, the current value and its anchor position.
 */
public final class SyncCoroutine {
    public final Object first;
    public final Object second;
    public final int kind;

    public SyncCoroutine(Object first, Object second, Continuation continuation, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public Object run(Object inputs) {
        DraggableAnchors anchors = (DraggableAnchors) inputs;
        Object current = ((MutableFlag) ((AnchoredDragState) second).currentValue).getValue();
        return ((Function3) first).invoke(anchors, current, anchors.positionOf(current));
    }
}
