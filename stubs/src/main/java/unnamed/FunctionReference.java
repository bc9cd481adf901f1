package unnamed;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl as the renamed code constructs it:
 * (arity, flags, owner, receiver, name, signature), or (arity, owner, name, signature, flags) when unbound.
 */
public class FunctionReference extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionReference(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
