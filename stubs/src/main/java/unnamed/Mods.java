package unnamed;

/**
 * Stand-in for Jetpack Compose's modifier factory functions (padding, size, fill, weight, align,
 * offset, background, border, clip, alpha, clickable, toggleable, scroll, semantics): each appends
 * one element to the receiver chain (null means Modifier). The alias holders hand on to these.
 */
public final class Mods {
    static final float NONE = Float.NaN;

    private Mods() {
    }

    public static Modifier2 then(Object receiver, Object element) {
        Modifier outer = receiver == null ? EmptyModifier.INSTANCE : (Modifier) receiver;
        return outer.then(element == null ? EmptyModifier.INSTANCE : element);
    }

    public static Modifier2 padding(Object m, float start, float top, float end, float bottom) {
        return then(m, new PaddingElement(start, top, end, bottom));
    }

    public static Modifier2 padding(Object m, float all) {
        return padding(m, all, all, all, all);
    }

    public static Modifier2 padding(Object m, float horizontal, float vertical) {
        return padding(m, horizontal, vertical, horizontal, vertical);
    }

    /** PaddingValues given as a PaddingSpec/PaddingValues object. */
    public static Modifier2 padding(Object m, PaddingValues values) {
        return padding(m, values.start, values.top, values.end, values.bottom);
    }

    public static Modifier2 size(Object m, float width, float height) {
        return then(m, new SizeElement(width, width, height, height, true));
    }

    public static Modifier2 size(Object m, float size) {
        return size(m, size, size);
    }

    public static Modifier2 width(Object m, float width) {
        return then(m, new SizeElement(width, width, NONE, NONE, true));
    }

    public static Modifier2 height(Object m, float height) {
        return then(m, new SizeElement(NONE, NONE, height, height, true));
    }

    public static Modifier2 sizeIn(Object m, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        return then(m, new SizeElement(minWidth, maxWidth, minHeight, maxHeight, true));
    }

    public static Modifier2 widthIn(Object m, float min, float max) {
        return then(m, new SizeElement(min, max, NONE, NONE, true));
    }

    public static Modifier2 heightIn(Object m, float min, float max) {
        return then(m, new SizeElement(NONE, NONE, min, max, true));
    }

    public static Modifier2 requiredSize(Object m, float width, float height) {
        return then(m, new SizeElement(width, width, height, height, false));
    }

    public static Modifier2 requiredWidth(Object m, float width) {
        return then(m, new SizeElement(width, width, NONE, NONE, false));
    }

    public static Modifier2 requiredHeight(Object m, float height) {
        return then(m, new SizeElement(NONE, NONE, height, height, false));
    }

    public static Modifier2 fillMaxWidth(Object m, float fraction) {
        return then(m, fraction == 1f ? FillModifier.WIDTH : new FillModifier(true, false, fraction));
    }

    public static Modifier2 fillMaxHeight(Object m, float fraction) {
        return then(m, fraction == 1f ? FillModifier.HEIGHT : new FillModifier(false, true, fraction));
    }

    public static Modifier2 fillMaxSize(Object m, float fraction) {
        return then(m, fraction == 1f ? FillModifier.SIZE : new FillModifier(true, true, fraction));
    }

    public static Modifier2 wrapContent(Object m, Object alignment, boolean horizontal, boolean vertical, boolean unbounded) {
        return then(m, new WrapElement(alignment, horizontal, vertical, unbounded));
    }

    public static Modifier2 weight(Object m, float weight, boolean fill) {
        return then(m, new LayoutWeightElement(weight, fill));
    }

    public static Modifier2 align(Object m, Object alignment) {
        return then(m, new AlignModifier(alignment));
    }

    public static Modifier2 matchParentSize(Object m) {
        return then(m, new MatchParentElement());
    }

    public static Modifier2 offset(Object m, float x, float y) {
        return then(m, new OffsetElement(x, y));
    }

    public static Modifier2 background(Object m, long color, Object shape) {
        return then(m, new BackgroundDraw(color, (Shape) shape));
    }

    public static Modifier2 border(Object m, float width, long color, Object shape) {
        return then(m, new BorderDraw(width, color, (Shape) shape));
    }

    public static Modifier2 border(Object m, BorderStroke stroke, Object shape) {
        return stroke == null ? then(m, null) : border(m, stroke.width, stroke.color, shape);
    }

    public static Modifier2 clip(Object m, Object shape) {
        return then(m, new ClipDraw((Shape) shape, 1f));
    }

    public static Modifier2 alpha(Object m, float alpha) {
        return then(m, new ClipDraw(null, alpha));
    }

    public static Modifier2 clickable(Object m, boolean enabled, Object onClick) {
        return then(m, new ClickElement(onClick, enabled, null));
    }

    public static Modifier2 toggleable(Object m, boolean value, boolean enabled, Object onValueChange) {
        return then(m, new ClickElement(onValueChange, enabled, value));
    }

    public static Modifier2 verticalScroll(Object m, Object state) {
        return then(m, new ScrollElement((ScrollState) state, true));
    }

    public static Modifier2 horizontalScroll(Object m, Object state) {
        return then(m, new ScrollElement((ScrollState) state, false));
    }

    /** Semantics, test tags, focus, insets handling and the like: nothing to measure or draw. */
    public static Modifier2 noOp(Object m) {
        return then(m, null);
    }

    /** Picks a Kotlin default argument: the default when bit is set in mask. */
    static float arg(int mask, int bit, float given, float fallback) {
        return (mask & (1 << bit)) != 0 ? fallback : given;
    }

    static boolean arg(int mask, int bit, boolean given, boolean fallback) {
        return (mask & (1 << bit)) != 0 ? fallback : given;
    }

    static long arg(int mask, int bit, long given, long fallback) {
        return (mask & (1 << bit)) != 0 ? fallback : given;
    }

    static int arg(int mask, int bit, int given, int fallback) {
        return (mask & (1 << bit)) != 0 ? fallback : given;
    }

    static Object arg(int mask, int bit, Object given, Object fallback) {
        // Unlike Kotlin's default-argument mask, a null given value also takes the fallback, so an
        // explicit null never passes through.
        return (mask & (1 << bit)) != 0 || given == null ? fallback : given;
    }
}
