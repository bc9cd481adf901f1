package unnamed;

/** Stands in for kotlin.collections.EmptySet (renamed EmptyItems): the same shared empty set as uk0.g. */
public final class EmptyItems {
    public static final uk0 INSTANCE = uk0.g;

    private EmptyItems() {
    }
}
