/*
 * Binds a key to the owner's state provider once per lifecycle. attach registers both, and
 * ON_DESTROY clears the flag and unsubscribes, after which attach can run again.
 */
package unnamed;

public final class LifecycleBinding implements od1, AutoCloseable {
    public final String key;
    public final StateHandle owner;
    public boolean attached = false;

    public LifecycleBinding(String key, StateHandle owner) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final void b(LifecycleOwner2 owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            attached = false;
            owner.lifecycle().removeObserver(this);
        }
    }

    public final void attach(ToStringBuilder toStringBuilder, td1 lifecycle) {
        // A second attach before ON_DESTROY goes to throwIllegalStateWithMessage instead of
        // registering twice.
        if (!attached) {
            attached = true;
            lifecycle.addObserver(this);
            StateProvider provider = (StateProvider) owner.state.provider;
            toStringBuilder.register(key, provider);
            return;
        }
        DispatchHelper.throwIllegalStateWithMessage("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {

    }
}
