package unnamed;

/**
 * Stand-in for kotlinx.coroutines' delayed-task queue (renamed TaskHeap): the PriorityHeap kind that
 * HeapNodes are inserted into; the callers call no member of its own.
 */
public abstract class TaskHeap extends PriorityHeap {
}
