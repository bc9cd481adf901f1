package unnamed;

/**
 * Stand-in for Jetpack Compose's platform composition locals (LocalDensity, LocalLayoutDirection,
 * LocalContext, LocalConfiguration, LocalView, LocalLifecycleOwner...). AbstractComposeHost provides
 * them at the root; the defaults serve nodes measured outside a host.
 */
public final class PlatformLocals {
    /**
     * Without a provider these give a 1x density, Ltr or null, while Compose's platform locals
     * throw.
     */
    public static final CompositionKey DENSITY = CompositionLocal.of(new DensityValue(1f, 1f));
    public static final CompositionKey LAYOUT_DIRECTION = CompositionLocal.of(Theme.Ltr);
    public static final CompositionKey CONTEXT = CompositionLocal.of(null);
    public static final CompositionKey CONFIGURATION = CompositionLocal.of(null);
    public static final CompositionKey VIEW = CompositionLocal.of(null);
    public static final CompositionKey LIFECYCLE_OWNER = CompositionLocal.of(null);
    public static final CompositionKey RESOURCES = CompositionLocal.of(null);

    private PlatformLocals() {
    }
}
