/*
 * Writes this modifier's radius and clip flag into a ShapeParams. It reuses the passed object when
 * it already is one and otherwise creates a new one.
 */
package unnamed;

public final class CornerRadiusModifier extends ModifierNodeBase implements ModifierNode {
    public boolean clip;
    public float radius;

    @Override // unnamed.ModifierNode
    public final Object createState(Density density, Object obj) {
        ShapeParams shapeParams = obj instanceof ShapeParams ? (ShapeParams) obj : null;
        if (shapeParams == null) {
            shapeParams = new ShapeParams();
        }
        shapeParams.radius = this.radius;
        shapeParams.clip = this.clip;
        return shapeParams;
    }
}
