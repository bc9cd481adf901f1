// Stand-in for AndroidX activity's ActivityResultRegistry lifecycle observer (renamed
// RegistryLifecycleObserver): the callback receives results only while the owner is started, and the
// key is unregistered when the owner is destroyed.
package unnamed;

public final class RegistryLifecycleObserver implements LifecycleObserver {
    public final ResultRegistry registry;
    public final String key;
    public final UpdateListener callback;
    public final ResultContract contract;

    public RegistryLifecycleObserver(ResultRegistry registry, String key, UpdateListener callback, ResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public void onStateChanged(LifecycleOwner2 owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            registry.attach(key, callback, contract);
        } else if (event == LifecycleEvent.ON_STOP) {
            registry.detach(key);
        } else if (event == LifecycleEvent.ON_DESTROY) {
            registry.unregister(key);
        }
    }
}
