package unnamed;

/**
 * Stands in for kotlin.jvm.internal.FunctionReferenceImpl under its obfuscated name: subclasses implement
 * invoke() as a() or invoke(p1, p2) as h(p1, p2); invoke reaches them.
 */
public abstract class qv0 extends CallableReferenceBase {
    public qv0(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    public qv0(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public Object a() {
        throw new UnsupportedOperationException(getName() + " takes arguments");
    }

    public Object h(Object p1, Object p2) {
        throw new UnsupportedOperationException(getName() + " does not take two arguments");
    }

    public Object invoke() {
        return a();
    }

    public Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
