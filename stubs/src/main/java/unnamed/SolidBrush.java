package unnamed;

/** Stand-in for Jetpack Compose's SolidColor brush under the alias SolidBrush. */
public class SolidBrush extends SolidColor {
    public SolidBrush(long color) {
        super(color);
    }

    public SolidBrush(int argb) {
        super(argb);
    }
}
