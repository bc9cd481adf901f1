package unnamed;

/** Stand-in for androidx.collection's emptyLongSet(). */
public final class LongSets {
    public static final PendingUploads EMPTY = new PendingUploads();

    private LongSets() {
    }
}
