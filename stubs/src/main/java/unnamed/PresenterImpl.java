// Stand-in for Dagger's DoubleCheck (renamed PresenterImpl): asks its delegate once and keeps the
// value.
package unnamed;

public final class PresenterImpl implements Provider2 {
    public static final Object UNSET = new Object();

    public volatile Object value = UNSET;
    public Provider2 delegate;

    public static PresenterImpl of(Provider2 delegate) {
        PresenterImpl provider = new PresenterImpl();
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public Object get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = delegate.get();
                    // Overwrites any value a recursive get stored, where Dagger's DoubleCheck
                    // throws.
                    value = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
