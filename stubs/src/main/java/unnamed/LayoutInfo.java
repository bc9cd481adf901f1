package unnamed;

/** Stand-in for Jetpack Compose's Density as BoxWithConstraintsScope hands it out (alias LayoutInfo): toDp and toPx at the composition's density. */
public final class LayoutInfo implements fd0 {
    private final Density density;

    public LayoutInfo(Density density) {
        this.density = density;
    }

    @Override
    public float getDensity() {
        return density.getDensity();
    }

    @Override
    public float getFontScale() {
        return density.getFontScale();
    }
}
