/*
 * Replaces a CompletionFailure with the failure built from its cause and returns any other value
 * unchanged.
 */
package unnamed;

public abstract class CompletionValues {
    public static final Object unwrap(Object obj) {
        return obj instanceof CompletionFailure ? ResultChecks.createFailure(((CompletionFailure) obj).cause) : obj;
    }
}
