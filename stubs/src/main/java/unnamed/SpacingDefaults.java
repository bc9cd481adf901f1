package unnamed;

/** Stand-in for the default value Jetpack Compose's merged composition-local factory gives from SpacingTokens.minimum under the alias SpacingDefaults. */
public final class SpacingDefaults {
    public static final SpacingDefaults INSTANCE = new SpacingDefaults();
    public final float value = SpacingTokens.minimum;

    private SpacingDefaults() {
    }
}
