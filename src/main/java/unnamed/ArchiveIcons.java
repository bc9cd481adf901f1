/*
 * Lazily builds a 24-unit vector icon from three filled black subpaths and caches it in a static
 * field, so only the first call pays for path construction. The subpaths are a rounded box body, a
 * downward-pointing arrow inside it and a thin strip across its top; all go into one path with the
 * same fill.
 */
package unnamed;

public abstract class ArchiveIcons {
    /**
     * Cache for the built icon; null until the first call to getArchiveIcon stores it.
     */
    public static ImageVector icon;

    public static final ImageVector getArchiveIcon() {
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        // All four size arguments are 24, so the coordinates below lie in a 24 by 24 square.
        ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.Archive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorKt.defaultFillType;
        SolidColor solidColor = new SolidColor(Black.color);
        PathBuilder pathBuilder = new PathBuilder(1);
        // First subpath: the box outline, with 2-unit rounded corners at the bottom.
        pathBuilder.moveTo(20.54f, 5.23f);
        pathBuilder.lineToRelative(-1.39f, -1.68f);
        pathBuilder.curveTo(18.88f, 3.21f, 18.47f, 3.0f, 18.0f, 3.0f);
        pathBuilder.lineTo(6.0f, 3.0f);
        pathBuilder.curveToRelative(-0.47f, 0.0f, -0.88f, 0.21f, -1.16f, 0.55f);
        pathBuilder.lineTo(3.46f, 5.23f);
        pathBuilder.curveTo(3.17f, 5.57f, 3.0f, 6.02f, 3.0f, 6.5f);
        pathBuilder.lineTo(3.0f, 19.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(14.0f);
        pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.lineTo(21.0f, 6.5f);
        pathBuilder.curveToRelative(0.0f, -0.48f, -0.17f, -0.93f, -0.46f, -1.27f);
        pathBuilder.close();
        // Second subpath: the arrow, whose tip near (12, 17.3) is rounded by the small relative
        // curve.
        pathBuilder.moveTo(11.65f, 17.15f);
        pathBuilder.lineTo(6.5f, 12.0f);
        pathBuilder.lineTo(10.0f, 12.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(3.5f);
        pathBuilder.lineToRelative(-5.15f, 5.15f);
        pathBuilder.curveToRelative(-0.19f, 0.19f, -0.51f, 0.19f, -0.7f, 0.0f);
        pathBuilder.close();
        // Third subpath: the strip between y 4 and y 5 near the top.
        pathBuilder.moveTo(5.12f, 5.0f);
        pathBuilder.lineToRelative(0.81f, -1.0f);
        pathBuilder.horizontalLineToRelative(12.0f);
        pathBuilder.lineToRelative(0.94f, 1.0f);
        pathBuilder.lineTo(5.12f, 5.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, solidColor);
        ImageVector built = builder.build();
        // Stored before returning, so later calls take the early return above.
        icon = built;
        return built;
    }
}
