package unnamed;

/**
 * Stand-in for Jetpack Compose's scroll-container clip and its token under the alias
 * SpacingTokens: minimum is the clip's overflow allowance (0dp); INSTANCE, wrapped with Sizes, is
 * the clip element of a scrolling container. The code also uses INSTANCE as Modifier.Companion,
 * the empty modifier chain.
 */
public final class SpacingTokens implements Modifier2 {
    public static final SpacingTokens INSTANCE = new SpacingTokens();
    public static final float minimum = 0.0f;

    private SpacingTokens() {
    }

    @Override
    public void collect(java.util.List<Object> out) {
    }
}
