package unnamed;

/** Stand-in for Jetpack Compose's Composer.Companion under the alias RememberSentinel: the Empty slot sentinel. */
public final class RememberSentinel {
    public static final Empty EMPTY = Empty.INSTANCE;

    private RememberSentinel() {
    }
}
