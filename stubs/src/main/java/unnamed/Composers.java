package unnamed;

/** Stand-in for Jetpack Compose's Composer.Companion under the alias Composers: the Empty slot sentinel. */
public final class Composers {
    public static final Empty empty = Empty.INSTANCE;

    private Composers() {
    }
}
