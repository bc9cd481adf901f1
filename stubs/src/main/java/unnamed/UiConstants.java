package unnamed;

/**
 * Stand-in for Jetpack Compose's Alignment companion under the alias UiConstants (hands on to the
 * canonical stand-in). The compiled code also types Composer.Companion.Empty with this name, so
 * it is an interface that Empty implements.
 */
public interface UiConstants {
    HorizontalAlign start = HorizontalAlign.START, centerHorizontally = HorizontalAlign.CENTER;

    VerticalAlign centerVertically = VerticalAlign.CENTER, top = VerticalAlign.TOP;

    BoxAlign topStart = BoxAlign.TOP_START, bottomEnd = BoxAlign.BOTTOM_END;
}

