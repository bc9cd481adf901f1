package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stands in for kotlinx.coroutines.Dispatchers.IO (renamed IoDispatcher): dispatches to the real IO pool. */
public class IoDispatcher extends DefaultDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();
    public static final IoDispatcher instance = INSTANCE;
    public static final IoDispatcher io = INSTANCE;

    @Override
    protected CoroutineDispatcher delegate() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
