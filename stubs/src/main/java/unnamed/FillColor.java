package unnamed;

/** Stand-in for Jetpack Compose's SolidColor brush under the alias FillColor. */
public class FillColor extends SolidColor {
    public FillColor(long color) {
        super(color);
    }

    public FillColor(int argb) {
        super(argb);
    }
}
