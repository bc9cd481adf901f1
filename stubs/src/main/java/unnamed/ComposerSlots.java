package unnamed;

/** Stand-in for Jetpack Compose's Composer.Companion.Empty under the alias ComposerSlots. */
public final class ComposerSlots {
    public static final Empty EMPTY = Empty.INSTANCE;

    private ComposerSlots() {
    }
}
