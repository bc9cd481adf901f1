/*
 * Places a row of item sizes along one axis by writing each item's start offset into outPositions.
 * Variant 0 packs the items against the end of totalSize, and any other variant packs them from
 * zero. The no-argument constructor always picks variant 1, so instances built that way pack from
 * the start and describe themselves as "Arrangement#Top".
 */
package unnamed;

public final class SpacingArrangement implements SpacingStrategy {

    /**
     * Set only to 1 by the constructor here, so the default branch and "Arrangement#Top" apply.
     */
    public final int variant;

    public SpacingArrangement() {
        this.variant = 1;
    }

    /**
     * outPositions must be at least as long as sizes. density is not read in either branch.
     */
    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        switch (this.variant) {
            case 0:
                // items packed against the end of the available space
                int sum = 0;
                for (int size : sizes) {
                    sum += size;
                }
                int length = sizes.length;
                // Example: sizes [10, 20] with totalSize 100 give sum 30 and positions 70 and 80.
                // When the sizes exceed totalSize, the first position is negative.
                int position = totalSize - sum;
                int outIndex = 0;
                for (int index = 0; index < length; index++) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    outIndex++;
                }
                return;
            default:
                // items packed from the start
                int count = sizes.length;
                int offset = 0;
                int slot = 0;
                for (int itemIndex = 0; itemIndex < count; itemIndex++) {
                    int itemSize = sizes[itemIndex];
                    // Example: sizes [10, 20] give positions 0 and 10, regardless of totalSize.
                    outPositions[slot] = offset;
                    offset += itemSize;
                    slot++;
                }
                return;
        }
    }

    @Override
    public final String toString() {
        return this.variant != 0 ? "Arrangement#Top" : "Arrangement#Bottom";
    }
}
