package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX activity's OnBackPressedDispatcher (what the renamed code reaches through
 * getResultRegistry()): callbacks registered with a lifecycle owner, the newest enabled one taking a back
 * press; a callback is dropped when its owner is destroyed.
 */
public final class BackCallbacks {
    private final ArrayList<ActivityResultHandler> callbacks = new ArrayList<>();

    public void register(ActivityResultHandler callback, LifecycleOwner2 owner) {
        // Added at once and dropped only on destroy; AndroidX's dispatcher holds it only between
        // ON_START and ON_STOP.
        callbacks.add(callback);
        owner.lifecycle().addObserver((source, event) -> {
            if (event == LifecycleEvent.ON_DESTROY) {
                callbacks.remove(callback);
            }
        });
    }

    /** True when an enabled callback took the back press. */
    public boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            ActivityResultHandler callback = callbacks.get(i);
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
