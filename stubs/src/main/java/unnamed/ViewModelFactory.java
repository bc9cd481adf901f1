// Stand-in for AndroidX lifecycle's MutableCreationExtras as the activity hands it out (renamed
// ViewModelFactory, the value of extras()): creation extras that can be added to.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelFactory extends ModelExtras {
    public ViewModelFactory() {
    }

    public ViewModelFactory(CreationExtras initial) {
        getMap$lifecycle_viewmodel_release().putAll(initial.getMap$lifecycle_viewmodel_release());
    }

    public <T> void set(CreationExtras.Key<T> key, T value) {
        getMap$lifecycle_viewmodel_release().put(key, value);
    }
}
