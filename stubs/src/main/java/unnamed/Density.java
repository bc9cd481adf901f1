package unnamed;

/** Stand-in for Jetpack Compose's Density: dp/sp to pixels. Root of the aliases fd0 and Density2. */
public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float spToPx(float sp) {
        return sp * getDensity() * getFontScale();
    }

    default float toDp(int px) {
        return px / getDensity();
    }
}
