// Stand-in for AndroidX lifecycle's CreationExtras (renamed ModelExtras): extends the served
// androidx.lifecycle.viewmodel.CreationExtras and keeps its values in the served class's map, so the
// served ViewModelProvider carries them on to the factory.
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class ModelExtras extends CreationExtras {
    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return (T) getMap$lifecycle_viewmodel_release().get(key);
    }
}
