package unnamed;

import java.util.Set;

/** Stands in for kotlin.collections.EmptySet (renamed EmptyImmutableSet): INSTANCE is the stdlib's empty set. */
public final class EmptyImmutableSet {
    public static final Set INSTANCE = kotlin.collections.EmptySet.INSTANCE;

    private EmptyImmutableSet() {
    }
}
