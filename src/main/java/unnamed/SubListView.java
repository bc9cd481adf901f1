/*
 * A fixed window onto a BaseList: the constructor range-checks the bounds against the list's size
 * at that moment and stores offset and length. get shifts indexes by the offset, and subList
 * builds a new view directly on the same backing list, so nested views never chain.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubListView extends BaseList implements RandomAccess {
    public final BaseList list;
    public final int offset;
    public final int size;

    public SubListView(BaseList list, int i, int i2) {
        super(0);
        this.list = list;
        this.offset = i;
        RangeChecks.checkRangeIndexes(i, i2, list.getSize());
        this.size = i2 - i;
    }

    @Override
    public final Object get(int i) {
        int i2 = this.size;
        if (i >= 0 && i < i2) {
            return this.list.get(this.offset + i);
        }
        // Out-of-range indexes reach throwIOOBE, which always throws, so the null return is never
        // reached.
        DispatchHelper.throwIOOBE(EncoderConfig.formatPair(i, i2, "index: ", ", size: "));
        return null;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final List subList(int i, int i2) {
        RangeChecks.checkRangeIndexes(i, i2, this.size);
        int i3 = this.offset;
        // Example: with offset 2, subList(1, 3) covers backing positions 3 to 5, end exclusive.
        return new SubListView(this.list, i + i3, i3 + i2);
    }
}
