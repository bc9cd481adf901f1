/*
 * Lazily fetches and caches a view model: a ModelProvider is built from the activity's store, a
 * ProviderFactory and its creation extras, and the view model is taken from the ViewModelHolder
 * that provider returns.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;

public final class ViewModelLazy implements LazyProvider {
    public final MainActivity activity;
    public volatile DelegatingHolder cachedValue;
    public final Object lock = new Object();
    /**
     * The same activity as the activity field; it is passed to the ProviderFactory.
     */
    public final MainActivity owner;

    public ViewModelLazy(MainActivity activity) {
        this.activity = activity;
        this.owner = activity;
    }

    public static ModelProvider createProvider(MainActivity activity, MainActivity owner) {
        return new ModelProvider(
                activity.viewModelStore(),
                new ProviderFactory(0, owner),
                activity.creationExtras());
    }

    @Override
    public final Object get() {
        // The volatile field is read without the lock and checked again under it, so only one
        // thread builds the provider and later calls skip the lock. A null viewModel leaves the
        // cache empty, and the next call builds again.
        if (this.cachedValue == null) {
            synchronized (this.lock) {
                if (this.cachedValue == null) {
                    ViewModelHolder viewModelHolder =
                            (ViewModelHolder) createProvider(this.activity, this.owner)
                                    .get(ClassKey.of(ViewModelHolder.class));
                    this.cachedValue = viewModelHolder.viewModel;
                }
            }
        }
        return this.cachedValue;
    }
}
