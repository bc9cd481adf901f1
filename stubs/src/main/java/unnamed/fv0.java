package unnamed;

/**
 * Stands in for kotlin.jvm.functions.Function2 under its obfuscated name: invoke is spelled h(a, b). A scope
 * or continuation kotlinx passes in is handed on as p80 / g70, the names implementers cast them to.
 */
public interface fv0 extends kotlin.jvm.functions.Function2 {
    Object h(Object p1, Object p2);

    default Object invoke(Object p1, Object p2) {
        return h(p80.of(p1), p2 instanceof kotlin.coroutines.Continuation ? g70.of(p2) : p2);
    }
}
