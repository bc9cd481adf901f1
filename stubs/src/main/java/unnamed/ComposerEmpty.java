package unnamed;

/** Stand-in for Jetpack Compose's Composer.Companion under the alias ComposerEmpty: the Empty slot sentinel. */
public final class ComposerEmpty {
    public static final Empty EMPTY = Empty.INSTANCE;
    public static final Empty INSTANCE = Empty.INSTANCE;
    public static final Empty VALUE = Empty.INSTANCE;

    private ComposerEmpty() {
    }
}
