package unnamed;

/**
 * Stand-in for Jetpack Compose's AnchoredDraggableState under the alias DragStateHolder: the
 * settled anchor (currentValue) and the drag offset in pixels (offset), both states.
 */
public final class DragStateHolder {
    public final Value currentValue = new Value(SwipeValue.Settled);
    public final Offset offset = new Offset();

    /** The anchor state. */
    public static final class Value extends StateHolder implements ObservableValue {
        Value(Object initial) {
            super(initial, EqualityPolicy.DEFAULT);
        }
    }

    /** The offset state. */
    public static final class Offset extends FloatValueHolder {
        Offset() {
            super(0f);
        }
    }
}
