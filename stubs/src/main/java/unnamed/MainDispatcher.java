package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Stands in for kotlinx.coroutines.Dispatchers.Main.immediate (renamed MainDispatcher): runs on the Android
 * main looper, at once when already there (kotlinx-coroutines-android provides the main dispatcher).
 */
public class MainDispatcher extends DefaultDispatcher {
    @Override
    protected CoroutineDispatcher delegate() {
        return kotlinx.coroutines.Dispatchers.getMain().getImmediate();
    }
}
