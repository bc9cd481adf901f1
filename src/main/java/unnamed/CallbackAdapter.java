/*
 * Modifier node that passes each dispatched ReceiverScope to the Function1 given at construction
 * and ignores its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackAdapter extends ModifierNodeBase implements CallbackReceiver {
    public final Function1 callback;

    public CallbackAdapter(Function1 function1) {
        super();
        this.callback = function1;
    }

    @Override
    public final void dispatch(ReceiverScope receiverScope) {
        this.callback.invoke(receiverScope);
    }
}
