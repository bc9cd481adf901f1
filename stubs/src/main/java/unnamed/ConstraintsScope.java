package unnamed;

/** Stand-in for Jetpack Compose's BoxWithConstraintsScope: the Box's incoming constraints (packed) and the density to read them in dp. */
public final class ConstraintsScope extends RowScopes {
    public final LayoutInfo density;
    public final long constraints;

    public ConstraintsScope(LayoutInfo density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
