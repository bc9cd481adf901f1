package unnamed;

/** Stand-in for the renamed Compose scope type ReceiverScope that a CallbackReceiver node is handed; no caller uses its members yet. */
public interface ReceiverScope {
}
