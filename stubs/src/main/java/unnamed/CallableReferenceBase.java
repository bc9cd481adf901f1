/*
 * Passes its arguments to FunctionReference; the six-argument order differs from Kotlin's (arity,
 * receiver, owner, name, signature, flags).
 */
package unnamed;

/** Stands in for kotlin.jvm.internal.FunctionReferenceImpl (renamed CallableReferenceBase); see FunctionReference. */
public abstract class CallableReferenceBase extends FunctionReference {
    public CallableReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    public CallableReferenceBase(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
