package unnamed;

/** Stands in for kotlin.jvm.internal.Lambda (renamed LambdaBase): a lambda object that knows its arity. */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
