package unnamed;

/** Stands in for kotlin.jvm.functions.Function3 under its obfuscated name: invoke is spelled b(a, b, c). */
public interface gv0 extends kotlin.jvm.functions.Function3 {
    Object b(Object p1, Object p2, Object p3);

    default Object invoke(Object p1, Object p2, Object p3) { return b(p1, p2, p3); }
}
