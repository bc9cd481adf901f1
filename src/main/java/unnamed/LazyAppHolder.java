package unnamed;

import com.ixvevio.mail.Application;

public final class LazyAppHolder implements Lazy {

    public volatile ProviderModule instance;

    public final Object lock = new Object();

    public final ComponentSupplier provider;

    public LazyAppHolder(ComponentSupplier localStore) {
        this.provider = localStore;
    }

    @Override // unnamed.Lazy
    public final Object get() {
        // Double-checked locking relies on instance being volatile. The second null check stops
        // two threads that both passed the first check from each building a ProviderModule.
        if (this.instance == null) {
            Object lock = this.lock;
            synchronized (lock) {
                if (this.instance == null) {
                    // The provider payload is cast to Application, so the holder must be built
                    // with a ComponentSupplier whose payload is an Application.
                    this.instance = new ProviderModule(new EmojiInitializer((Application) this.provider.payload, false));
                }
            }
        }
        return this.instance;
    }
}
