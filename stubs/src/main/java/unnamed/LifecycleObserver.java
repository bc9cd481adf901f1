// Stand-in for AndroidX lifecycle's LifecycleEventObserver (renamed LifecycleObserver).
package unnamed;

public interface LifecycleObserver {
    void onStateChanged(LifecycleOwner2 owner, LifecycleEvent event);
}
