package unnamed;

/**
 * Holds a callback delegate.
 */
public final class CallbackHolder {
    public final Callback delegate;

    public CallbackHolder(Callback delegate) {
        this.delegate = delegate;
    }

}
