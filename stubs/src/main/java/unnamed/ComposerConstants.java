package unnamed;

/** Stand-in for Jetpack Compose's Composer.Companion under the alias ComposerConstants: the Empty slot sentinel. */
public final class ComposerConstants {
    public static final Empty EMPTY = Empty.INSTANCE;

    private ComposerConstants() {
    }
}
