// Stand-in for AndroidX lifecycle's abstract Lifecycle (renamed LifecycleTracker): the current
// state and the observers.
package unnamed;

public abstract class LifecycleTracker {
    public LifecycleState state = LifecycleState.INITIALIZED;

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public LifecycleState getCurrentState() {
        return state;
    }
}
