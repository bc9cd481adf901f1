package unnamed;

/** Stand-in for Jetpack Compose's Composer.Companion under the alias ComposerSentinels: the Empty slot sentinel. */
public final class ComposerSentinels {
    public static final Empty EMPTY = Empty.INSTANCE;

    private ComposerSentinels() {
    }
}
