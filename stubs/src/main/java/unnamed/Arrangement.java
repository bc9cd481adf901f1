package unnamed;

/**
 * Stand-in for Jetpack Compose's Alignment.Horizontal (the compiled code names it Arrangement):
 * the x offset of a child of width size in space. Implementers override align or
 * calculatePosition; each answers through the other.
 */
public interface Arrangement {
    SpacedArrangement ROW_DEFAULT = SpacedArrangement.START;
    SpacedArrangement COLUMN_DEFAULT = SpacedArrangement.TOP;

    default int align(int size, int space, Theme direction) {
        return calculatePosition(size, space, direction);
    }

    default int calculatePosition(int size, int space, Theme direction) {
        return align(size, space, direction);
    }
}
