/*
 * Lazily builds a 24-by-24 rounded trash-can outline as a vector icon and caches it in a static
 * field. The first call traces three closed subpaths (the can body, an inner rounded rectangle,
 * and the lid with its handle), fills them black and stores the result. Later calls return the
 * cached instance.
 */
package unnamed;

public abstract class DeleteOutlineIcons {

    public static VectorIcon deleteOutline;

    public static final VectorIcon getDeleteOutline() {
        VectorIcon cached = deleteOutline;
        if (cached != null) {
            return cached;
        }
        else {
            // Uses a 24 by 24 default size and a 24 by 24 viewport, so path coordinates map one to
            // one onto the icon size.
            ImageVectorBuilder builder = new ImageVectorBuilder("Rounded.DeleteOutline", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            FillColor fill = new FillColor(Black.BLACK);
            // Body: a rounded rectangle spanning x 6..18 and y 7..21 with 2-unit corners, traced
            // from (6,19) through (8,21), (16,21), (18,19), (18,9), (16,7), (8,7) and (6,9).
            PathSpec path = IdBuilder.startPath(6.0F, 19.0F);
            path.curveBy(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalBy(8.0F);
            path.curveBy(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.lineTo(18.0F, 9.0F);
            path.curveBy(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
            path.lineTo(8.0F, 7.0F);
            path.curveBy(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
            path.verticalBy(10.0F);
            path.close();
            // Second rounded rectangle spanning x 8..16 and y 9..19 with 1-unit corners, e.g.
            // (9,9) to (15,9) and then a curve to (16,10).
            path.moveTo(9.0F, 9.0F);
            path.horizontalBy(6.0F);
            path.curveBy(0.55F, 0.0F, 1.0F, 0.45F, 1.0F, 1.0F);
            path.verticalBy(8.0F);
            path.curveBy(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
            path.lineTo(9.0F, 19.0F);
            path.curveBy(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
            path.verticalBy(-8.0F);
            path.curveBy(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
            path.close();
            // Lid: a bar spanning x 5..19 and y 4..6 with round ends. Its top edge rises between
            // (15.5,4) and (8.5,4) into a handle reaching y 3.
            path.moveTo(15.5F, 4.0F);
            path.lineBy(-0.71F, -0.71F);
            path.curveBy(-0.18F, -0.18F, -0.44F, -0.29F, -0.7F, -0.29F);
            path.lineTo(9.91F, 3.0F);
            path.curveBy(-0.26F, 0.0F, -0.52F, 0.11F, -0.7F, 0.29F);
            path.lineTo(8.5F, 4.0F);
            path.lineTo(6.0F, 4.0F);
            path.curveBy(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
            path.smoothCurveBy(0.45F, 1.0F, 1.0F, 1.0F);
            path.horizontalBy(12.0F);
            path.curveBy(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
            path.smoothCurveBy(-0.45F, -1.0F, -1.0F, -1.0F);
            path.horizontalBy(-2.5F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, fill);
            // The assignment stores the built icon so that later calls skip the build.
            return deleteOutline = builder.build();
        }
    }

}
