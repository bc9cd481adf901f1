/*
 * Builds new packed constraints from packed input, choosing the width limit by flag, mode and
 * density.
 */
package unnamed;

public abstract class ConstraintUtils {

    public static final long packSize(long packed, boolean flag, int mode, float density) {
        int max;
        // The width stays unbounded unless the width is bounded and either flag is set or mode is
        // 2, 4 or 5; for example, flag false with mode 1 gives MAX_VALUE.
        if ((!flag && mode != 2 && mode != 4 && mode != 5) || !ConstraintsHolder.hasBoundedWidth(packed)) {
            max = Integer.MAX_VALUE;
        } else {
            max = ConstraintsHolder.maxWidth(packed);
        }
        int width = ConstraintsHolder.minWidth(packed) != max ? w75.e(PixelRounding.ceilToInt(density), ConstraintsHolder.minWidth(packed), max) : max;
        int height = ConstraintsHolder.maxHeight(packed);
        return ConstraintsFactory.create(0, width, 0, height);
    }
}
