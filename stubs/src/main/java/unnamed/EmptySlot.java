package unnamed;

/** Stand-in for Jetpack Compose's Composer.Companion under the alias EmptySlot: the Empty slot sentinel. */
public final class EmptySlot {
    public static final Empty EMPTY = Empty.INSTANCE;

    private EmptySlot() {
    }
}
