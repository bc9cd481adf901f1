package unnamed;

/** Stand-in for Jetpack Compose's Arrangement.spacedBy (SpacedAligned, renamed mi): children space dp apart. */
public final class mi extends SpacedArrangement {
    public mi(float space, Object alignment) {
        super(space, alignment);
    }
}
