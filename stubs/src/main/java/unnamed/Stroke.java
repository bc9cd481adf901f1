package unnamed;

/** Stand-in for Jetpack Compose's BorderStroke under the alias Stroke (see BorderStroke). */
public class Stroke extends BorderStroke {
    public Stroke(float width, long color) {
        super(width, color);
    }
}
