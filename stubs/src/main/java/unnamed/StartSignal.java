package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the inputs block of Compose's anchoredDrag (kind 1): the anchors the drag runs against. */
public final class StartSignal implements Function0 {
    public final AnchoredDragState state;
    public final int kind;

    public StartSignal(AnchoredDragState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.anchors();
    }
}
