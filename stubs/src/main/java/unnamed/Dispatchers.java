package unnamed;

/** Stands in for the kotlinx.coroutines.Dispatchers object as the renamed code reads it (Dispatchers.DEFAULT). */
public final class Dispatchers {
    public static final DefaultDispatcher DEFAULT = new DefaultDispatcher();
    public static final IoDispatcher IO = IoDispatcher.INSTANCE;

    Dispatchers() {
    }
}
