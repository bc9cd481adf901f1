package unnamed;

/**
 * Stand-in for Jetpack Compose's SizeElement (size, width, height, sizeIn, widthIn, heightIn and
 * the required* forms): bounds in dp, NaN where not given. Within the incoming constraints unless
 * required.
 */
final class SizeElement extends LayoutElement {
    final float minWidth;
    final float maxWidth;
    final float minHeight;
    final float maxHeight;
    final boolean enforceIncoming;

    SizeElement(float minWidth, float maxWidth, float minHeight, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.minHeight = minHeight;
        this.maxHeight = maxHeight;
        this.enforceIncoming = enforceIncoming;
    }

    private static int px(MeasureScope s, float dp, int fallback) {
        return Float.isNaN(dp) ? fallback : (Float.isInfinite(dp) ? ConstraintsHolder.INFINITY : Math.max(0, s.roundToPx(dp)));
    }

    @Override
    void measure(NodeLayer layer, long c, MeasureScope s) {
        int maxW = px(s, maxWidth, ConstraintsHolder.INFINITY);
        int maxH = px(s, maxHeight, ConstraintsHolder.INFINITY);
        int minW = Math.min(px(s, minWidth, 0), maxW);
        int minH = Math.min(px(s, minHeight, 0), maxH);
        long target;
        if (enforceIncoming) {
            target = ConstraintsHolder.create(
                    Float.isNaN(minWidth) ? ConstraintsHolder.minWidth(c) : clamp(minW, c, true),
                    Float.isNaN(maxWidth) ? ConstraintsHolder.maxWidth(c) : clamp(maxW, c, true),
                    Float.isNaN(minHeight) ? ConstraintsHolder.minHeight(c) : clamp(minH, c, false),
                    Float.isNaN(maxHeight) ? ConstraintsHolder.maxHeight(c) : clamp(maxH, c, false));
        } else {
            // Sides left NaN become 0 and unbounded here, while Compose's required forms take them
            // from the incoming constraints, coerced against the bound that was given.
            target = ConstraintsHolder.create(Float.isNaN(minWidth) ? 0 : minW, maxW, Float.isNaN(minHeight) ? 0 : minH, maxH);
        }
        layer.next.measure(target);
        int w = layer.next.width;
        int h = layer.next.height;
        layer.width = ConstraintsHolder.constrainWidth(c, w);
        layer.height = ConstraintsHolder.constrainHeight(c, h);
        layer.innerX = (layer.width - w) / 2;
        layer.innerY = (layer.height - h) / 2;
    }

    private static int clamp(int v, long c, boolean width) {
        int min = width ? ConstraintsHolder.minWidth(c) : ConstraintsHolder.minHeight(c);
        int max = width ? ConstraintsHolder.maxWidth(c) : ConstraintsHolder.maxHeight(c);
        return Math.max(min, Math.min(max, v));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeElement)) {
            return false;
        }
        SizeElement e = (SizeElement) o;
        return Float.compare(e.minWidth, minWidth) == 0 && Float.compare(e.maxWidth, maxWidth) == 0 && Float.compare(e.minHeight, minHeight) == 0
                && Float.compare(e.maxHeight, maxHeight) == 0 && e.enforceIncoming == enforceIncoming;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(minWidth) + 31 * Float.hashCode(maxWidth) + 961 * Float.hashCode(minHeight) + 29791 * Float.hashCode(maxHeight);
    }
}
