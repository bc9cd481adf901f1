package unnamed;

/** Stand-in for Jetpack Compose's SolidColor brush under the alias cv2. */
public class cv2 extends SolidColor {
    public cv2(long color) {
        super(color);
    }

    public cv2(int argb) {
        super(argb);
    }
}
