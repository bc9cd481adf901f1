package unnamed;

/**
 * Stand-in for Jetpack Compose's ScrollableElement (alias ScrollModifier): a scrollable's drag and
 * fling handling. The stand-in's input is taps and typed text, so it adds nothing to measure or
 * draw; the scroll position is set through the state.
 */
public final class ScrollModifier extends ModifierElement {
    public final Object overscroll;
    public final Object flingBehavior;
    public final Object interactionSource;
    public final AccountInfo orientation;
    public final ScrollableLayoutState state;
    public final boolean enabled;
    public final boolean reverseDirection;

    public ScrollModifier(Object overscroll, Object flingBehavior, Object interactionSource, AccountInfo orientation, ScrollableLayoutState state,
            boolean enabled, boolean reverseDirection) {
        this.overscroll = overscroll;
        this.flingBehavior = flingBehavior;
        this.interactionSource = interactionSource;
        this.orientation = orientation;
        this.state = state;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }
}
