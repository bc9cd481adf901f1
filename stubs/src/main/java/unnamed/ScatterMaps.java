package unnamed;

/** Stand-in for androidx.collection's ScatterMap constants: the metadata of an empty map (a group of empty slots, 0x80 each, then an all-ones sentinel). */
public final class ScatterMaps {
    public static final long[] EMPTY_METADATA = {0x80808080_80808080L, 0xFFFFFFFFFFFFFFFFL};

    private ScatterMaps() {
    }
}
