/*
 * Array-backed binary min-heap of HeapNode whose size lives in a volatile field read and written
 * through Unsafe. Every node records its current index and its owning heap, and swap keeps both in
 * step with the array, so removeAt can take any node by index. The parent of slot i is (i - 1) / 2
 * and its children are 2i + 1 and 2i + 2.
 */
package unnamed;

import java.util.Arrays;

public abstract class PriorityHeap {
    // Field offset of _size$volatile, used for volatile access through Unsafe
    public static final long SIZE_OFFSET;
    private volatile int _size$volatile;
    public HeapNode[] nodes;

    static {
        try {
            SIZE_OFFSET = UnsafeHolder.unsafe.objectFieldOffset(PriorityHeap.class.getDeclaredField("_size$volatile"));
        } catch (Throwable thrown) {
            // Any failure looking up the field is rethrown unchanged, even a checked one, and the
            // class fails to initialise.
            throw rethrow(thrown);
        }
    }

    public final void insert(HeapNode heapNode) {
        // The cast means only a TaskHeap can insert.
        heapNode.setHeap((TaskHeap) this);
        HeapNode[] heapNodeArr = this.nodes;
        if (heapNodeArr == null) {
            // Storage is allocated lazily at 4 slots and doubled when full, e.g. 4 to 8 on the
            // fifth insert.
            heapNodeArr = new HeapNode[4];
            this.nodes = heapNodeArr;
        } else if (size() >= heapNodeArr.length) {
            heapNodeArr = Arrays.copyOf(heapNodeArr, size() * 2);
            this.nodes = heapNodeArr;
        }
        int size = size();
        // The size is published before the node is stored and sifted.
        UnsafeHolder.unsafe.putIntVolatile(this, SIZE_OFFSET, size + 1);
        heapNodeArr[size] = heapNode;
        heapNode.index = size;
        siftUp(size);
    }

    public final int size() {
        return UnsafeHolder.unsafe.getIntVolatile(this, SIZE_OFFSET);
    }

    /**
     * The size is decremented first, so size() afterwards is the index of the last element.
     */
    public final HeapNode removeAt(int i) {
        HeapNode[] heapNodeArr = this.nodes;
        int newSize = size() - 1;
        UnsafeHolder.unsafe.putIntVolatile(this, SIZE_OFFSET, newSize);
        done: {
            // When i is the last slot nothing moves. Otherwise the last element fills slot i and
            // the removed node waits at the end. Example: size 5, removeAt(1) swaps slots 1 and 4
            // and returns slot 4.
            if (i < size()) {
                swap(i, size());
                int i3 = (i - 1) / 2;
                // A moved element smaller than its new parent sifts up; otherwise it sinks below.
                if (i > 0) {
                    HeapNode heapNode = heapNodeArr[i];
                    HeapNode heapNode2 = heapNodeArr[i3];
                    if (heapNode.compareTo(heapNode2) < 0) {
                        swap(i, i3);
                        siftUp(i3);
                        break done;
                    }
                }
                while (true) {
                    int child = i * 2;
                    int left = child + 1;
                    if (left >= size()) {
                        break;
                    }
                    HeapNode[] heapNodeArr2 = this.nodes;
                    child += 2;
                    if (child < size()) {
                        HeapNode right = heapNodeArr2[child];
                        HeapNode leftNode = heapNodeArr2[left];
                        // The left child wins ties, so the right one is chosen only when strictly
                        // smaller.
                        if (right.compareTo(leftNode) >= 0) {
                            child = left;
                        }
                    } else {
                        child = left;
                    }
                    HeapNode heapNode5 = heapNodeArr2[i];
                    HeapNode heapNode6 = heapNodeArr2[child];
                    // Sinking stops once the element is no larger than its smaller child.
                    if (heapNode5.compareTo(heapNode6) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        // The removed node is detached: heap cleared, index -1, slot nulled.
        HeapNode heapNode7 = heapNodeArr[size()];
        heapNode7.setHeap(null);
        heapNode7.index = -1;
        heapNodeArr[size()] = null;
        return heapNode7;
    }

    public final void siftUp(int i) {
        int i2;
        for (; i > 0; i = i2) {
            HeapNode[] heapNodeArr = this.nodes;
            i2 = (i - 1) / 2;
            HeapNode heapNode = heapNodeArr[i2];
            HeapNode heapNode2 = heapNodeArr[i];
            // Equal keys stop the climb, so a node never passes a parent with the same priority.
            if (heapNode.compareTo(heapNode2) <= 0) {
                break;
            }
            swap(i, i2);
        }
    }

    public final void swap(int i, int i2) {
        HeapNode[] heapNodeArr = this.nodes;
        HeapNode heapNode = heapNodeArr[i2];
        HeapNode heapNode2 = heapNodeArr[i];
        heapNodeArr[i] = heapNode;
        heapNodeArr[i2] = heapNode2;
        // Indices are updated along with the array so every node still knows its slot.
        heapNode.index = i;
        heapNode2.index = i2;
    }

    /**
     * Throws the throwable as an unchecked generic type, so callers need no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
