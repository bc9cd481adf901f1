// Stand-in for AndroidX lifecycle's LifecycleOwner as ComponentLifecycleObserver names it
// (renamed LifecycleSource).
package unnamed;

public interface LifecycleSource {
}
