/*
 * Ties a host module to a freshly created presenter that delegates to a new Registry, and exposes
 * itself through three interfaces.
 */
package unnamed;

public final class DelegatingHolder implements HostInterface, ViewInterface, ScreenInterface {

    public final ProviderModule host;
    public final Provider2 presenter;
    public final DelegatingHolder self;

    public DelegatingHolder(ProviderModule host) {
        this.self = this;
        this.host = host;

        // Each holder gets its own registry, and its presenter starts at PresenterImpl.UNSET.
        Registry registry = new Registry();
        PresenterImpl presenterImpl = new PresenterImpl();
        presenterImpl.value = PresenterImpl.UNSET;
        presenterImpl.delegate = registry;
        this.presenter = presenterImpl;
    }
}
