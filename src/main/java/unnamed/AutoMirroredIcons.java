/*
 * Builds a 24-unit vector image from one closed, solid black filled path on the first call and
 * stores it in the static field, so later calls return whatever that field holds without
 * rebuilding. The path is fed point by point into a PathBuilder, whose node list is attached to
 * the image builder before build.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AutoMirroredIcons {
    public static ImageVector arrowBack;

    public static final ImageVector getArrowBack() {
        ImageVector icon = arrowBack;
        if (icon != null) {
            return icon;
        } else {
            float size = (float) 24;
            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Rounded.ArrowBack", size, size, size, size, 0L, 0, true, 96);
            int fillType = VectorDefaults.FILL_TYPE;
            SolidColor fill = new SolidColor(Color.BLACK);
            PathBuilder path = new PathBuilder(1);
            // Absolute moves use the 24-unit viewport, while relative calls offset from the
            // current point. For example, after 7.83,11 the next segment ends at 12.71,6.12.
            path.moveTo(19.0F, 11.0F);
            path.horizontalLineTo(7.83F);
            path.lineToRelative(4.88F, -4.88F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, (float) -1.42);
            path.curveToRelative(-0.39F, -0.39F, (float) -1.02, -0.39F, (float) -1.41, 0.0F);
            path.lineToRelative(-6.59F, 6.59F);
            path.curveToRelative(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
            path.lineToRelative(6.59F, 6.59F);
            path.curveToRelative(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, (float) -1.41);
            path.lineTo(7.83F, 13.0F);
            path.horizontalLineTo(19.0F);
            path.curveToRelative(0.55F, 0.0F, 1.0F, (float) -0.45, 1.0F, (float) -1.0);
            path.reflectiveCurveToRelative((float) -0.45, (float) -1.0, (float) -1.0, (float) -1.0);
            // The last reflective curve already ends back at 19,11, the start point, so close only
            // seals the outline.
            path.close();
            ArrayList nodes = path.nodes;
            SolidColor pathFill = fill;
            ImageVectorBuilder target = builder;
            ImageVectorBuilder.addPath(target, nodes, pathFill);
            icon = target.build();
            arrowBack = icon;
            return icon;
        }
    }
}
