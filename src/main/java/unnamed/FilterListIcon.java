/*
 * Builds the rounded filter-list vector icon on the first request and keeps it in a static field,
 * so later calls return the same ImageVector without rebuilding. The icon has three closed
 * subpaths filled with solid black and is sized by four values of 24.
 */
package unnamed;

public abstract class FilterListIcon {
    /**
     * Null until the first getFilterList() call stores the built icon.
     */
    public static ImageVector cachedIcon;

    public static final ImageVector getFilterList() {
        ImageVector cachedIcon2 = cachedIcon;
        if (cachedIcon2 != null) {
            return cachedIcon2;
        }
        ImageVectorBuilder companion = new ImageVectorBuilder("Rounded.FilterList", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = VectorKt.initMarker;
        SolidColor solidColor = new SolidColor(Black.value);
        PathBuilder pathBuilder = new PathBuilder(1);
        // Each subpath is closed before the next moveTo; the three start at (11, 18), (3, 7) and
        // (7, 13).
        pathBuilder.moveTo(11.0f, 18.0f);
        pathBuilder.lineTo(2.0f);
        pathBuilder.curveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.lineTo(-2.0f);
        pathBuilder.curveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.reflectiveCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.close();
        pathBuilder.moveTo(3.0f, 7.0f);
        pathBuilder.curveTo(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.lineTo(16.0f);
        pathBuilder.curveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.relativeMoveTo(4.0f, 6.0f);
        pathBuilder.curveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.close();
        pathBuilder.moveTo(7.0f, 13.0f);
        pathBuilder.lineTo(10.0f);
        pathBuilder.curveTo(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.reflectiveCurveTo(-0.45f, -1.0f, -1.0f, -1.0f);
        pathBuilder.relativeMoveTo(7.0f, 11.0f);
        pathBuilder.curveTo(-0.55f, 0.0f, -1.0f, 0.45f, -1.0f, 1.0f);
        pathBuilder.reflectiveCurveTo(0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.close();
        // All recorded path nodes go in as one path filled with solidColor.
        ImageVectorBuilder.addPath(companion, pathBuilder.nodes, solidColor);
        ImageVector build = companion.build();
        // Cached before returning, so only the first call pays for building.
        cachedIcon = build;
        return build;
    }
}
