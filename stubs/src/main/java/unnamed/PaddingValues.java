package unnamed;

/** Stand-in for Jetpack Compose's PaddingValues: start, top, end, bottom in dp. */
public class PaddingValues implements PaddingProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative sides are kept here, while Compose's PaddingValues constructor rejects negative
     * padding.
     */
    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public final float calculateLeftPadding(Theme direction) {
        return direction == Theme.Rtl ? end : start;
    }

    public final float calculateRightPadding(Theme direction) {
        return direction == Theme.Rtl ? start : end;
    }

    public final float calculateTopPadding() {
        return top;
    }

    public final float calculateBottomPadding() {
        return bottom;
    }
}
