// Stand-in for AndroidX core's androidx.core.graphics.Insets (renamed Insets): four edge sizes in
// pixels, read as public fields by the callers.
package unnamed;

/**
 * Unlike AndroidX's Insets, there is no equals or hashCode, so instances with equal edges compare
 * unequal.
 */
public final class Insets {
    public static final Insets NONE = new Insets(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Insets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static Insets of(android.graphics.Insets insets) {
        return new Insets(insets.left, insets.top, insets.right, insets.bottom);
    }

    @Override
    public String toString() {
        return "Insets{left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + "}";
    }
}
