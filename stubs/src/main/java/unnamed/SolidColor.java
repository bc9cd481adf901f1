package unnamed;

/** Stand-in for Jetpack Compose's SolidColor brush. Root of the aliases cv2, SolidBrush, FillColor. */
public class SolidColor {
    public final long value;

    public SolidColor(long color) {
        this.value = color;
    }

    /** From an Android ARGB int. */
    public SolidColor(int argb) {
        this.value = Colors.fromArgb(argb);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SolidColor && ((SolidColor) o).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
