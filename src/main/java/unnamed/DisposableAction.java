/*
 * One dispose handle serves many cleanup kinds: the action code chosen at construction decides how
 * target and argument are cast and what dispose undoes. The range runs from removing an observer,
 * subscriber, listener, child or key to shutting down a scanner's executor or detaching view
 * listeners.
 */
package unnamed;

import android.view.View;

import com.google.mlkit.vision.barcode.BarcodeScanner;

import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;

public final class DisposableAction implements DisposeHandle {
    /**
     * Selects the dispose branch; codes 0 to 8 each have a case, and any other value runs the
     * view-listener branch.
     */
    public final int action;
    public final Object target;
    public final Object argument;

    public DisposableAction(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void dispose() {
        // Each branch casts target and argument to its own types, so a handle built with a
        // mismatched pair throws ClassCastException here.
        switch (this.action) {
            case 0:
                HandlerSelector selector = (HandlerSelector) this.target;
                HandlerPair handlers = (HandlerPair) this.argument;
                // When selector.first is set, handlers.second is cancelled; otherwise
                // selector.second must be set, and handlers.first is released.
                if (selector.first != null) {
                    handlers.second.cancel();
                    return;
                } else if (selector.second == null) {
                    ExceptionThrower.throwIllegalStateWithMessage("Unreachable");
                    return;
                } else {
                    handlers.first.release();
                    return;
                }
            case 1:
                ((ObserverOwner) this.target).observers.remove((ChangeObserver) this.argument);
                return;
            case 2:
                SubscriptionHolder subscriptionHolder = (SubscriptionHolder) this.target;
                subscriptionHolder.subscribers.remove(this.argument);
                return;
            case 3:
                ((ExecutorService) this.target).shutdown();
                ((BarcodeScanner) this.argument).close();
                return;
            case 4:
                MutableAttachmentFlow mutableAttachmentFlow = (MutableAttachmentFlow) this.target;
                TimestampValue value = (TimestampValue) mutableAttachmentFlow.getValue();
                // A null value means nothing is pending, so no update is emitted and the flow is
                // left unchanged.
                if (value != null) {
                    TimestampUpdate update = new TimestampUpdate(value);
                    SharedFlowHolder sharedFlowHolder = (SharedFlowHolder) this.argument;
                    if (sharedFlowHolder != null) {
                        sharedFlowHolder.tryEmit(update);
                    }
                    // Cleared after the emit, so a later dispose finds null and does not send the
                    // same timestamp again.
                    mutableAttachmentFlow.setValue(null);
                    return;
                }
                return;
            case 5:
                ((ListenerRegistry) this.target).listeners.remove((SingleArgFunction) this.argument);
                return;
            case 6:
                ((UiState) this.target).children.remove((UiState) this.argument);
                return;
            case 7:
                UiState uiState = (UiState) this.target;
                // The key is read from the connection's state at dispose time, so a null value
                // there leaves registeredKeys untouched.
                KeyedValue keyedValue = (KeyedValue) ((Connection) this.argument).state.getValue();
                if (keyedValue != null) {
                    uiState.registeredKeys.remove(keyedValue.key);
                }
                return;
            case 8:
                ((UiState) this.target).registeredKeys.remove((StateKey) this.argument);
                return;
            default:
                InsetsHolder insetsHolder = (InsetsHolder) this.target;
                View view = (View) this.argument;
                // Each dispose takes one off accessCount: a count of 2 becomes 1 and keeps the
                // listeners, while 1 becomes 0 and detaches them.
                int i = insetsHolder.accessCount;
                insetsHolder.accessCount = i - 1;
                // The last user detaches the listeners from the view.
                if (i - 1 == 0) {
                    WeakHashMap weakHashMap = ViewCompatCache.viewCache;
                    ViewInsetsHelper.setListener(view, null);
                    ViewAnimationHelper.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(insetsHolder.attachListener);
                    return;
                }
                return;
        }
    }
}
