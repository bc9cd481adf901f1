// Stand-in for AndroidX lifecycle's LifecycleOwner (renamed LifecycleOwner2): the owner of a
// lifecycle, handed to every observer with each event.
package unnamed;

public interface LifecycleOwner2 extends LifecycleSource {
    LifecycleRegistry lifecycle();
}
