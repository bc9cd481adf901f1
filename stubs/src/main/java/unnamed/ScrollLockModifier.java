package unnamed;

/** Stand-in for Jetpack Compose's ScrollingLayoutElement (alias ScrollLockModifier): the content measured unbounded along the axis and shown from the scroll offset. */
public final class ScrollLockModifier extends ScrollElement {
    public ScrollLockModifier(ScrollableLayoutState state, boolean vertical) {
        super(state, vertical);
    }
}
