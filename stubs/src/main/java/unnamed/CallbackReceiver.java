package unnamed;

/** Stand-in for a renamed Jetpack Compose modifier-node interface, CallbackReceiver: a node that is handed a ReceiverScope (CallbackAdapter passes it to its callback). */
public interface CallbackReceiver extends ComposeNode {
    void dispatch(ReceiverScope receiverScope);
}
