package unnamed;

/**
 * Stand-in for Jetpack Compose's Alignment companion (renamed st4): i TopStart, j TopCenter,
 * k TopEnd, l CenterStart, m Center, n CenterEnd, o BottomStart, p BottomCenter, q BottomEnd,
 * r Top, s CenterVertically, t Bottom, u Start, v CenterHorizontally, w End. The compiled code
 * also gives the Composer.Empty sentinel this type (Empty implements it).
 */
public interface st4 {
    BoxAlign i = BoxAlign.TOP_START;
    BoxAlign j = BoxAlign.TOP_CENTER;
    BoxAlign k = BoxAlign.TOP_END;
    BoxAlign l = BoxAlign.CENTER_START;
    BoxAlign m = BoxAlign.CENTER;
    BoxAlign n = BoxAlign.CENTER_END;
    BoxAlign o = BoxAlign.BOTTOM_START;
    BoxAlign p = BoxAlign.BOTTOM_CENTER;
    BoxAlign q = BoxAlign.BOTTOM_END;
    VerticalAlign r = VerticalAlign.TOP;
    VerticalAlign s = VerticalAlign.CENTER;
    VerticalAlign t = VerticalAlign.BOTTOM;
    HorizontalAlign u = HorizontalAlign.START;
    HorizontalAlign v = HorizontalAlign.CENTER;
    HorizontalAlign w = HorizontalAlign.END;
}
