package unnamed;

import java.util.HashSet;

/** Stand-in for androidx.collection's MutableLongSet: a set of long ids. */
public final class PendingUploads {
    private final HashSet<Long> ids = new HashSet<>();

    public boolean contains(long id) {
        return ids.contains(id);
    }

    public boolean remove(long id) {
        return ids.remove(id);
    }
}
