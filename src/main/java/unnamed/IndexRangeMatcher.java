package unnamed;

/**
 * Collects the bounds of the first span whose half-open range contains the target index.
 */
public final class IndexRangeMatcher implements SpanCallback {
    public int matchEnd;
    public int matchStart;
    public final int target;

    public IndexRangeMatcher(int i) {
        this.target = i;
        // -1 in both bounds means no span has covered the target yet.
        this.matchStart = -1;
        this.matchEnd = -1;
    }

    // Records the span that covers the target index and stops; keeps going while spans end at or before it.
    @Override
    public final boolean handleSpan(CharSequence charSequence, int i, int i2, SpanMetadata spanMetadata) {
        int i3 = this.target;
        // Half-open test: a span from 3 to 5 covers targets 3 and 4 but not 5.
        if (i <= i3 && i3 < i2) {
            this.matchStart = i;
            this.matchEnd = i2;
            return false;
        }
        return i2 <= i3;
    }

    @Override
    public final Object getTag() {
        return this;
    }
}
