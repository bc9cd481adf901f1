package unnamed;

/** Stands in for kotlin.jvm.functions.Function0 under its obfuscated name: invoke is spelled a(). */
public interface pu0 extends kotlin.jvm.functions.Function0 {
    Object a();

    default Object invoke() { return a(); }
}
