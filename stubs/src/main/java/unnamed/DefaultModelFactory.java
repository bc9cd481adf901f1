// Stand-in for AndroidX lifecycle's ViewModelProvider.NewInstanceFactory (renamed
// DefaultModelFactory): creates a view model through its no-argument constructor.
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public class DefaultModelFactory implements DefaultViewModelFactory {
    public static final DefaultModelFactory INSTANCE = new DefaultModelFactory();

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            java.lang.reflect.Constructor<T> constructor = modelClass.getDeclaredConstructor();
            // Unlike AndroidX's NewInstanceFactory, this also reaches a private no-argument
            // constructor, which fails there.
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
