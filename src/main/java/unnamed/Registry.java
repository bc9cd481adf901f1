/*
 * Keeps a list of onCleared listeners. dispatchOnCleared runs each listener and then empties the
 * list, and get returns the registry itself.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The retained component's lifecycle: listeners run once when the retained view model is cleared.
 * It is its own provider.
 */
public final class Registry implements Provider2 {
    public final ArrayList<Runnable> onCleared = new ArrayList<>();

    @Override
    public Object get() {
        return this;
    }

    /**
     * Compose's observeReads(node, block) under this name: runs the block now. The Compose
     * stand-in does not re-run it when a value it read changes.
     */
    public static void register(Object node, Action block) {
        block.call();
    }

    public void dispatchOnCleared() {
        // The loop runs over a copy, so a listener that adds or removes listeners does not break
        // it with a ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(onCleared)) {
            listener.run();
        }
        // Once the list is emptied, a second dispatch runs nothing.
        onCleared.clear();
    }
}
