// Stand-in for AndroidX lifecycle's Lifecycle.State (renamed LifecycleState); ordinals as in AndroidX.
package unnamed;

public enum LifecycleState {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

    public boolean isAtLeast(LifecycleState other) {
        return compareTo(other) >= 0;
    }
}
