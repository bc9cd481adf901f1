package unnamed;

/** Stand-in for Jetpack Compose's SlotReader: only the parent index the compiled code compares against. */
public final class SlotReader {
    public int parent = -1;
}
