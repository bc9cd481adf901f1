package unnamed;

/**
 * Holds a value that a lambda reads and replaces (Kotlin's Ref.ObjectRef).
 */
public final class CallbackHolder {
    public Object value;

}
