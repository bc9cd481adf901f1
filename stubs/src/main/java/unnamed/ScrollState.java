package unnamed;

/** Stand-in for Jetpack Compose's ScrollState: the scroll offset in pixels (a state, so layout follows it) and its maximum. */
public class ScrollState implements cn2, ScrollPosition {
    private final StateHolder value;
    /** Unbounded until the first layout measures the content, as in Compose. */
    int maxValue = Integer.MAX_VALUE;

    public ScrollState(int initial) {
        this.value = new StateHolder(initial, EqualityPolicy.DEFAULT);
    }

    public final int getValue() {
        return (Integer) value.getValue();
    }

    public final int getMaxValue() {
        return maxValue;
    }

    /** Scrolls by delta pixels within 0..max; answers the amount consumed. */
    public final float dispatchRawDelta(float delta) {
        int old = getValue();
        // Each delta is rounded on its own, so fractions are lost; Compose's ScrollState carries
        // the remainder over.
        int next = Math.max(0, Math.min(maxValue, Math.round(old + delta)));
        value.setValue(next);
        return next - old;
    }

    public final void scrollTo(int offset) {
        value.setValue(Math.max(0, Math.min(maxValue, offset)));
    }
}
