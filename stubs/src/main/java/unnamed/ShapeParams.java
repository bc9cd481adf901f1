package unnamed;

/** Stand-in for the renamed Compose parent-data object ShapeParams: what CornerRadiusModifier, a parent-data node, creates or updates with its radius and clip values. */
public final class ShapeParams {
    public float radius;
    public boolean clip;
}
