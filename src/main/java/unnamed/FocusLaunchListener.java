/*
 * Focus listener that launches a new WorkerLoopCoroutine for the MessageLoader in the given scope
 * each time its view gains focus. Losing focus does nothing, so repeated focus gains start
 * separate coroutines.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

public final class FocusLaunchListener implements View.OnFocusChangeListener {
    public final CoroutineScope scope;
    public final MessageLoader receiver;

    public FocusLaunchListener(CoroutineScope coroutineScope, MessageLoader messageLoader) {
        this.scope = coroutineScope;
        this.receiver = messageLoader;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            CoroutineScope scope = this.scope;
            WorkerLoopCoroutine workerLoop = new WorkerLoopCoroutine(this.receiver, null, 0);
            Coroutines.launch(scope, null, workerLoop, 3);
        }
    }
}
