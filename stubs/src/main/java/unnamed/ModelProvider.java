// Stand-in for AndroidX lifecycle's ViewModelProvider as Hilt's retained-component manager names it
// (renamed ModelProvider).
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ModelProvider extends ViewModelProvider {
    public ModelProvider(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }
}
