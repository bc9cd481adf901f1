package unnamed;

/**
 * Stand-in for the alignment lambda that Jetpack Compose's Arrangement.spacedBy(space, alignment)
 * receives (kind picks which). SpacedArrangement places spaced children from the start, so the
 * kind is only kept.
 */
public final class SpacedAlignment {
    public final int kind;

    public SpacedAlignment(int kind) {
        this.kind = kind;
    }
}
