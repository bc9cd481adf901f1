package unnamed;

/** Stands in for the kotlinx.coroutines.Dispatchers object instance, read before a dispatcher is fetched. */
public final class DispatcherHolder {
    public static final Dispatchers INSTANCE = new Dispatchers();
    public static final Dispatchers DEFAULT = INSTANCE;
    public static final Dispatchers defaultDispatcher = INSTANCE;

    private DispatcherHolder() {
    }
}
