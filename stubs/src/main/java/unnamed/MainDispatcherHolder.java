package unnamed;

/** Stands in for kotlinx.coroutines' main dispatcher loader (renamed MainDispatcherHolder): INSTANCE.context. */
public final class MainDispatcherHolder {
    public static final MainDispatcherHolder INSTANCE = new MainDispatcherHolder();

    public final MainDispatcher context = new MainDispatcher();

    private MainDispatcherHolder() {
    }
}
