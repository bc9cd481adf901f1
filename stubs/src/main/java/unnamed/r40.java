package unnamed;

/** Stand-in for Jetpack Compose's platform composition locals (renamed r40) under the alias r40 (hands on to the canonical stand-in). */
public final class r40 {
    public static final CompositionKey h = PlatformLocals.DENSITY, n = PlatformLocals.LAYOUT_DIRECTION;

    private r40() {
    }
}
