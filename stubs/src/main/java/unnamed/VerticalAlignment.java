package unnamed;

/** Stand-in for Jetpack Compose's Alignment.Vertical: the y offset of a child of height size in space. */
public interface VerticalAlignment {
    int align(int size, int space);
}
