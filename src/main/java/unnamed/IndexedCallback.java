/*
 * Callback invoked with one ItemEntry and an int argument.
 */
package unnamed;

public interface IndexedCallback {
    void onItem(ItemEntry item, int i);
}
