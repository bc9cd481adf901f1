package unnamed;

/** Stand-in for Jetpack Compose's Density under the alias fd0. */
public interface fd0 extends Density {
    default int r0(float dp) {
        return roundToPx(dp);
    }
}
