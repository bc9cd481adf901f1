/*
 * Selector matching an element by its index among element siblings. mode picks the test: 0 for
 * equal, 1 for greater than, and any other value for less than. toString renders the same choice
 * as :eq(n), :gt(n) or :lt(n). The constructor takes index first and mode second.
 */
package unnamed;

public final class PseudoIndexSelector extends PairComparator {
    public final int mode;
    public final int index;

    public PseudoIndexSelector(int i, int i2) {
        this.mode = i2;
        this.index = i;
    }

    @Override
    public final boolean compare(ListHolder root, ListHolder element) {
        boolean z = false;
        switch (this.mode) {
            case 0:
                if (element.elementSiblingIndex() == this.index) {
                    z = true;
                }
                return z;
            case 1:
                if (element.elementSiblingIndex() > this.index) {
                    z = true;
                }
                return z;
            default:
                // Only the less-than test excludes the root, so :lt(2) never matches root even
                // when root's sibling index is 0 or 1.
                if (root != element && element.elementSiblingIndex() < this.index) {
                    z = true;
                }
                return z;
        }
    }

    public final String toString() {
        switch (this.mode) {
            case 0:
                return String.format(":eq(%d)", Integer.valueOf(this.index));
            case 1:
                return String.format(":gt(%d)", Integer.valueOf(this.index));
            default:
                return String.format(":lt(%d)", Integer.valueOf(this.index));
        }
    }
}
