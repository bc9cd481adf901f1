package unnamed;

/** Stand-in for Jetpack Compose's Arrangement.Vertical: child y positions along a column, and the spacing between children (dp). */
public interface SpacingStrategy {
    default float getSpacing() {
        return 0f;
    }

    void arrange(Density density, int total, int[] sizes, int[] out);
}
