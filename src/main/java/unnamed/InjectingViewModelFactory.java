/*
 * create checks the requested class against keys. A listed class is built by a provider looked up
 * by fully qualified name in the component builder's map; any other class goes to the delegate
 * with the extras unchanged. The one-argument create forwards with empty extras.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * The activity's view-model factory: a view model listed in the keys comes from the view-model
 * component, any other from the default factory.
 */
public final class InjectingViewModelFactory implements DefaultViewModelFactory {
    public final ViewModelKeys keys;
    public final DefaultViewModelFactory delegate;
    public final ViewModelComponentBuilder componentBuilder;

    public InjectingViewModelFactory(ViewModelKeys keys, DefaultViewModelFactory delegate, ViewModelComponentBuilder componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.componentBuilder = componentBuilder;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        if (keys.contains(modelClass)) {
            // The map is keyed by getName(). A listed class that is missing from the map throws
            // instead of falling back to the delegate.
            Provider2 provider = componentBuilder.viewModelProviders().get(modelClass.getName());
            if (provider == null) {
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
            // cast checks the provider's object at runtime, so a provider of the wrong type throws
            // ClassCastException.
            return modelClass.cast(provider.get());
        }
        return delegate.create(modelClass, extras);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return create(modelClass, EmptyModelExtras.INSTANCE);
    }
}
