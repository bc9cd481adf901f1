/*
 * Cursor over an ArrayHolder's int and object arrays, addressed by start and end offsets. Type 0
 * marks the no-argument form, whose toString returns an empty string; type 1 wraps a holder.
 */
package unnamed;

public final class ArrayCursor {
    public Object array;
    public int position;
    public int start;
    public final int type;
    public int end;

    public ArrayCursor() {
        this.type = 0;
    }

    public ArrayCursor(ArrayHolder list) {
        this.type = 1;
        this.array = list;
    }

    public int size() {
        // Neither constructor sets start or end, so a new cursor reports size 0 until callers
        // assign them.
        return this.end - this.start;
    }

    public int getIntAt(int index) {
        return ((ArrayHolder) this.array).ints[this.start + index];
    }

    public Object getObjectAt(int index) {
        return ((ArrayHolder) this.array).objects[this.end + index];
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                return "";
            default:
                return super.toString();
        }
    }
}
