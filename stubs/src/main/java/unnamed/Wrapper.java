package unnamed;

/** Stand-in for Jetpack Compose's clipScrollableContainer (alias Wrapper): a scrolling container clips its content to its bounds. */
public final class Wrapper {
    private Wrapper() {
    }

    public static Modifier2 create(SpacingTokens tokens, Sizes shape) {
        // Both arguments are ignored and the clip is the exact bounds; Compose's
        // clipScrollableContainer instead leaves extra room on the axis that does not scroll.
        return Mods.clip(EmptyModifier.INSTANCE, RoundedCornerShape.RECTANGLE);
    }
}
