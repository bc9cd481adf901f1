package unnamed;

import android.graphics.Path;

/** Stand-in for Jetpack Compose's Shape: the outline of a box of the given size. */
public interface Shape {
    Path outline(float width, float height, Density density);
}
