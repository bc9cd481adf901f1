package unnamed;

/**
 * Stand-in for AndroidX lifecycle's LifecycleEventObserver as zg2 implements it (events under the
 * obfuscated enum gd1): told of each lifecycle event of the owner it observes.
 */
public interface LifecycleEventObserver {
    void onStateChanged(LifecycleOwner owner, gd1 event);
}
