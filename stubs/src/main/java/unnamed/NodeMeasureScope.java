package unnamed;

/** Stand-in for Jetpack Compose's LayoutNode measure scope: the density and direction a node measures with. */
final class NodeMeasureScope implements MeasureScope2, MeasuringScope, LayoutMeasureScope {
    final Density density;
    final Theme direction;

    NodeMeasureScope(Density density, Theme direction) {
        this.density = density;
        this.direction = direction;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public Theme getLayoutDirection() {
        return direction;
    }
}
