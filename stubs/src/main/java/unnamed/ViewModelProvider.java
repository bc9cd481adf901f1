// Stand-in for AndroidX lifecycle's ViewModelProvider (renamed ViewModelProvider, also ModelProvider):
// the served androidx.lifecycle.ViewModelProvider, looked up with the renamed class reference.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public class ViewModelProvider extends androidx.lifecycle.ViewModelProvider {
    public ViewModelProvider(androidx.lifecycle.ViewModelStore store, androidx.lifecycle.ViewModelProvider.Factory factory, CreationExtras extras) {
        super(store, factory, extras);
    }

    public Object get(ClassRef modelClass, String key) {
        return get(key, (Class<ViewModel>) modelClass.jClass);
    }

    public Object get(ClassRef modelClass) {
        String name = modelClass.getQualifiedName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name);
    }
}
