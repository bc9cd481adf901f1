package unnamed;

/**
 * Stand-in for Jetpack Compose Material 3's SwipeToDismissBoxState under the alias SwipeState.
 * The stand-in has no drag gestures; snapTo moves the box to an anchor (offset +1 for
 * start-to-end, -1 for end-to-start, 0 settled), as a finished swipe would.
 */
public final class SwipeState {
    public final DragStateHolder dragState = new DragStateHolder();

    public SwipeValue currentValue() {
        return (SwipeValue) dragState.currentValue.getValue();
    }

    public SwipeValue getCurrentValue() {
        return currentValue();
    }

    public void snapTo(SwipeValue value) {
        // The offset is set to 1, -1 or 0 here and the value changes at once, whereas Compose's
        // state holds a pixel offset and snapTo is a suspend call.
        dragState.offset.setValue(value == SwipeValue.StartToEnd ? 1f : value == SwipeValue.EndToStart ? -1f : 0f);
        dragState.currentValue.setValue(value);
    }

    public void reset() {
        snapTo(SwipeValue.Settled);
    }
}
