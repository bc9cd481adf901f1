package unnamed;

/** Stand-in for Jetpack Compose's Alignment companion under the alias UiConstants (hands on to the canonical stand-in). */
public final class UiConstants {
    public static final HorizontalAlign start = HorizontalAlign.START, centerHorizontally = HorizontalAlign.CENTER;

    public static final VerticalAlign centerVertically = VerticalAlign.CENTER, top = VerticalAlign.TOP;

    public static final BoxAlign topStart = BoxAlign.TOP_START, bottomEnd = BoxAlign.BOTTOM_END;

    private UiConstants() {
    }
}
