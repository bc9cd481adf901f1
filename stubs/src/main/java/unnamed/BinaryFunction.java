package unnamed;

/** Stands in for kotlin.jvm.functions.Function2 (renamed BinaryFunction); implementers override invoke or create. */
public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
    default Object invoke(Object p1, Object p2) {
        return create(p1, p2);
    }

    default Object create(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
