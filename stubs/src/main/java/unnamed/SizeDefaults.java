package unnamed;

/** Stand-in for the default of Jetpack Compose Material 3's LocalMinimumInteractiveComponentSize under the alias SizeDefaults: SizeTokens.minimum. */
public final class SizeDefaults {
    public static final SizeDefaults INSTANCE = new SizeDefaults();
    public final float size = SizeTokens.minimum;

    private SizeDefaults() {
    }
}
