package unnamed;

/** Stand-in for Jetpack Compose's Arrangement.Horizontal: child x positions along a row, and the spacing between children (dp). */
public interface HorizontalArrangement {
    default float getSpacing() {
        return 0f;
    }

    void arrange(Density density, int total, int[] sizes, Theme direction, int[] out);
}
