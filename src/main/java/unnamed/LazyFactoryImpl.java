/*
 * Holds a state created from a LazyValueFactory for the given int.
 */
package unnamed;

public final class LazyFactoryImpl implements LazyFactory {
    public final StateHolder delegate;

    public LazyFactoryImpl(int i) {
        this.delegate = MutableStateFactory.create(new LazyValueFactory(i));
    }
}
