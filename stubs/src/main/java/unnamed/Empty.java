package unnamed;

/**
 * Stand-in for Jetpack Compose's Composer.Companion.Empty: the value rememberedValue() answers for
 * a slot nothing was stored in yet. The compiled code also reads a few unrelated companion
 * constants through this name.
 */
public final class Empty implements SharedValue, Alignment, LayoutDefaults, st4, UiConstants {
    public static final Empty INSTANCE = new Empty();
    // Alignment companion constants read through this name.
    public static final HorizontalAlign start = HorizontalAlign.START, START = HorizontalAlign.START, columnAlignment = HorizontalAlign.START;
    public static final HorizontalBias2 centerHorizontally = new HorizontalBias2(0f);
    public static final VerticalAlign centerVertically = VerticalAlign.CENTER, CENTER_VERTICALLY = VerticalAlign.CENTER, top = VerticalAlign.TOP,
            TOP = VerticalAlign.TOP, BOTTOM = VerticalAlign.BOTTOM, rowAlignment = VerticalAlign.TOP;
    public static final BoxAlign topStart = BoxAlign.TOP_START, boxAlignment = BoxAlign.TOP_START, defaultAlignment = BoxAlign.TOP_START,
            alignment = BoxAlign.TOP_START;

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
