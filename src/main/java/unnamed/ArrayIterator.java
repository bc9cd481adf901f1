/*
 * Bidirectional list iterator over one of two sources chosen by mode: mode 0 walks part of an
 * Object array, and mode 1 returns one single object on every step. The cursor and
 * hasNext/hasPrevious come from ListIteratorBase, so each mode only moves the cursor and picks the
 * value to return.
 */
package unnamed;

public final class ArrayIterator extends ListIteratorBase {
    /**
     * 0 when source is an Object array, 1 when source is the single value handed out on every
     * step.
     */
    public final int mode;
    public final Object source;

    public ArrayIterator(Object[] objArr, int i, int i2) {
        super(i, i2);
        this.mode = 0;
        this.source = objArr;
    }

    @Override
    public final Object next() {
        int i = this.mode;
        Object obj = null;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                if (hasNext()) {
                    Object[] objArr = (Object[]) obj2;
                    int i2 = this.cursor;
                    // Read, then advance: with cursor 2, next returns objArr[2] and leaves cursor
                    // at 3.
                    this.cursor = i2 + 1;
                    obj = objArr[i2];
                } else {
                    ExceptionThrower.throwNoSuchElement();
                }
                return obj;
            default:
                if (hasNext()) {
                    this.cursor++;
                    obj = obj2;
                } else {
                    ExceptionThrower.throwNoSuchElement();
                }
                return obj;
        }
    }

    @Override
    public final Object previous() {
        int i = this.mode;
        Object obj = null;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                if (hasPrevious()) {
                    Object[] objArr = (Object[]) obj2;
                    // Step back before reading, so previous right after next returns the same
                    // element: cursor 3 becomes 2 and objArr[2] is returned.
                    int i2 = this.cursor - 1;
                    this.cursor = i2;
                    obj = objArr[i2];
                } else {
                    ExceptionThrower.throwNoSuchElement();
                }
                return obj;
            default:
                if (hasPrevious()) {
                    this.cursor--;
                    obj = obj2;
                } else {
                    ExceptionThrower.throwNoSuchElement();
                }
                return obj;
        }
    }

    public ArrayIterator(int i, Object obj) {
        super(i, 1);
        this.mode = 1;
        this.source = obj;
    }
}
