package unnamed;

import java.util.List;

/** Stands in for kotlin.collections.EmptyList (renamed EmptyImmutableList): INSTANCE is the stdlib's empty list. */
public final class EmptyImmutableList {
    public static final List INSTANCE = kotlin.collections.EmptyList.INSTANCE;

    private EmptyImmutableList() {
    }
}
