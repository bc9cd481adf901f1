package unnamed;

/**
 * Stands in for Compose runtime's Operations (renamed ArrayHolder): the int and object arguments of
 * the queued change-list operations, which an ArrayCursor reads through a window.
 */
public final class ArrayHolder {
    public int[] ints = new int[0];
    public Object[] objects = new Object[0];
}
