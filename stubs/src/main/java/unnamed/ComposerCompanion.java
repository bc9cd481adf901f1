package unnamed;

/** Stand-in for Jetpack Compose's Composer.Companion under the alias ComposerCompanion (hands on to the canonical stand-in). */
public final class ComposerCompanion {
    public static final Empty Empty = unnamed.Empty.INSTANCE;

    private ComposerCompanion() {
    }
}
