package unnamed;

/**
 * Stand-in for kotlinx.coroutines' ThreadSafeHeapNode (renamed HeapNode): an entry of a PriorityHeap
 * that knows its slot index (-1 when not in a heap) and the heap holding it, ordered by compareTo.
 */
public abstract class HeapNode {
    public int index = -1;

    public abstract void setHeap(TaskHeap heap);

    public abstract int compareTo(HeapNode other);
}
