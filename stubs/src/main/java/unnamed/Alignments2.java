package unnamed;

/** Stand-in for Jetpack Compose's alignment dispatch: applies whichever alignment kind a layout was given. */
final class Alignments2 {
    private Alignments2() {
    }

    /** Offset across the main axis (x in a column, y in a row). */
    static int crossOffset(Object align, int size, int space, boolean vertical, Theme dir) {
        if (align == null) {
            return 0;
        }
        if (vertical) {
            if (align instanceof Arrangement) {
                return ((Arrangement) align).align(size, space, dir);
            }
            if (align instanceof BoxAlign) {
                return ((BoxAlign) align).x(size, space, dir);
            }
        } else {
            if (align instanceof VerticalAlignment) {
                return ((VerticalAlignment) align).align(size, space);
            }
            if (align instanceof BoxAlign) {
                return ((BoxAlign) align).y(size, space);
            }
        }
        return 0;
    }

    static int x(Object align, int size, int space, Theme dir) {
        if (align instanceof BoxAlign) {
            return ((BoxAlign) align).x(size, space, dir);
        }
        if (align instanceof Arrangement) {
            return ((Arrangement) align).align(size, space, dir);
        }
        return 0;
    }

    static int y(Object align, int size, int space) {
        if (align instanceof BoxAlign) {
            return ((BoxAlign) align).y(size, space);
        }
        if (align instanceof VerticalAlignment) {
            return ((VerticalAlignment) align).align(size, space);
        }
        return 0;
    }
}
