/*
 * Builds a rounded 24 by 24 "mark email unread" vector icon on the first request and caches it in
 * a static field, so later calls return that same ImageVector. One closed subpath draws an
 * envelope outline with a notch at the top right. A second subpath draws a round dot there from
 * reflected curves.
 */
package unnamed;

public abstract class MarkEmailUnreadIcons {
    public static ImageVector markEmailUnreadIcon;

    public static final ImageVector getMarkEmailUnread() {
        ImageVector existing = markEmailUnreadIcon;
        // Returns the cached icon once it exists. Otherwise the first call falls through and
        // builds it.
        if (existing != null) return existing;

        // Gives the icon's name, a 24 by 24 size and a 24 by 24 viewport.
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.MarkEmailUnread", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int tint = Colors.defaultTint;
        SolidColor brush = new SolidColor(Black.color);
        PathBuilder path = IdBuilder.startPath(19.0f, 10.0f);
        path.curveToRelative(1.13f, 0.0f, 2.16f, -0.39f, 3.0f, -1.02f);
        path.verticalLineTo(18.0f);
        path.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
        path.horizontalLineTo(4.0f);
        path.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
        path.verticalLineTo(6.0f);
        path.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
        path.horizontalLineToRelative(10.1f);
        path.curveTo(14.04f, 4.32f, 14.0f, 4.66f, 14.0f, 5.0f);
        path.curveToRelative(0.0f, 1.48f, 0.65f, 2.79f, 1.67f, 3.71f);
        path.lineTo(12.0f, 11.0f);
        path.lineTo(5.3f, 6.81f);
        path.curveTo(4.73f, 6.46f, 4.0f, 6.86f, 4.0f, 7.53f);
        path.curveToRelative(0.0f, 0.29f, 0.15f, 0.56f, 0.4f, 0.72f);
        path.lineToRelative(7.07f, 4.42f);
        path.curveToRelative(0.32f, 0.2f, 0.74f, 0.2f, 1.06f, 0.0f);
        path.lineToRelative(4.77f, -2.98f);
        path.curveTo(17.84f, 9.88f, 18.4f, 10.0f, 19.0f, 10.0f);
        path.close();
        // The second subpath is a circle centred at (19,5) with radius 3. It starts at (16,5), and
        // the curves end at (19,8), then (22,5), then (19,2), then back to (16,5).
        path.moveTo(16.0f, 5.0f);
        path.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        path.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
        path.reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f);
        path.reflectiveCurveTo(16.0f, 3.34f, 16.0f, 5.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, brush);
        return markEmailUnreadIcon = builder.build();
    }
}
