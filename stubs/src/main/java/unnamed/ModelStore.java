// Stand-in for AndroidX lifecycle's ViewModelStore (renamed ModelStore): the served
// androidx.lifecycle.ViewModelStore, which holds androidx.lifecycle.ViewModel instances by key and
// clears them.
package unnamed;

public class ModelStore extends androidx.lifecycle.ViewModelStore {
}
