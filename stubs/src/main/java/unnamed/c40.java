package unnamed;

/** Stand-in for Jetpack Compose's Composer.Companion under the alias c40: the Empty slot sentinel. */
public final class c40 {
    public static final Empty a = Empty.INSTANCE;

    private c40() {
    }
}
