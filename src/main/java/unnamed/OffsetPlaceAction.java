/*
 * Placement callback that registers a placeable with the handler it receives. It then places the
 * placeable at the sum of the stored offset and size, plus the placeable's own positionDelta,
 * passing 0.0f and the stored layer.
 */
package unnamed;

public final class OffsetPlaceAction extends LambdaBase implements UnaryFunction {
    public final PlaceableItem placeable;
    public final long offset;
    public final long size;
    public final LayerHandle transformLayer;

    public OffsetPlaceAction(PlaceableItem placeable, long offset, long size, LayerHandle transformLayer) {
        super(1);
        this.placeable = placeable;
        this.offset = offset;
        this.size = size;
        this.transformLayer = transformLayer;
    }

    @Override
    public final Object invoke(Object obj) {
        AndroidMarginHandler androidMarginHandler = (AndroidMarginHandler) obj;
        // For example, an offset of (10, 5) and a size of (3, 4) give (13, 9) before positionDelta
        // is added; the mask keeps y overflow from spilling into x.
        long j = this.offset;
        long j2 = this.size;
        PlaceableItem placeable = this.placeable;
        androidMarginHandler.registerPlaceable(placeable);
        // Adds the packed x (high 32 bits) and y (low 32 bits) parts separately.
        placeable.placeAt(OffsetMath.add((long) ((int) (j >> 32) + (int) (j2 >> 32)) << 32
                | (int) (j & 0xffffffffL) + (int) (j2 & 0xffffffffL) & 0xffffffffL, placeable.positionDelta), 0.0f, this.transformLayer);
        return UnitValue.INSTANCE;
    }
}
