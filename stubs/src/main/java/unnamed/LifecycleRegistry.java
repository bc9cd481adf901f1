// Stand-in for AndroidX lifecycle's LifecycleRegistry (renamed LifecycleRegistry): moves the state
// on each event and brings every observer to it, in order of registration going up and in reverse
// going down. A new observer is first brought up to the current state.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends LifecycleTracker {
    public final LifecycleOwner2 owner;
    public final ScopeReference provider = new ScopeReference();
    private final LinkedHashMap<LifecycleObserver, LifecycleState> observers = new LinkedHashMap<>();

    public LifecycleRegistry(LifecycleOwner2 owner) {
        this.owner = owner;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        LifecycleState initial = state == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        observers.put(observer, initial);
        while (observers.containsKey(observer) && observers.get(observer).compareTo(state) < 0) {
            LifecycleEvent event = LifecycleEvent.upFrom(observers.get(observer));
            if (event == null) {
                break;
            }
            observers.put(observer, event.getTargetState());
            observer.onStateChanged(owner, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    /**
     * There is no main-thread check here, unlike AndroidX, whose public registry throws when
     * called off the main thread.
     */
    public void handleLifecycleEvent(LifecycleEvent event) {
        moveTo(event.getTargetState());
    }

    public void setCurrentState(LifecycleState next) {
        moveTo(next);
    }

    private void moveTo(LifecycleState next) {
        if (state == next) {
            return;
        }
        if (state == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + state + " in component " + owner);
        }
        state = next;
        sync();
        if (state == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    private void sync() {
        // Down first, newest observer first; then up, oldest observer first.
        ArrayList<LifecycleObserver> order = new ArrayList<>(observers.keySet());
        for (int i = order.size() - 1; i >= 0; i--) {
            LifecycleObserver observer = order.get(i);
            LifecycleState at;
            while ((at = observers.get(observer)) != null && at.compareTo(state) > 0) {
                LifecycleEvent event = LifecycleEvent.downFrom(at);
                observers.put(observer, event.getTargetState());
                observer.onStateChanged(owner, event);
            }
        }
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            LifecycleState at;
            while ((at = observers.get(observer)) != null && at.compareTo(state) < 0) {
                LifecycleEvent event = LifecycleEvent.upFrom(at);
                if (event == null) {
                    break;
                }
                observers.put(observer, event.getTargetState());
                observer.onStateChanged(owner, event);
            }
        }
    }

    public int getObserverCount() {
        return observers.size();
    }

    Map<LifecycleObserver, LifecycleState> observerStates() {
        return observers;
    }
}
