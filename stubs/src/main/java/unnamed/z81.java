package unnamed;

/** Stands in for kotlin.jvm.internal.Lambda under its obfuscated name; the same base as LambdaBase. */
public abstract class z81 extends LambdaBase {
    public z81(int arity) {
        super(arity);
    }
}
