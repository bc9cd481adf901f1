package unnamed;

/** Stands in for kotlin.jvm.functions.Function4 (renamed QuadFunction); implementers override invoke or setDimensions. */
public interface QuadFunction extends kotlin.jvm.functions.Function4 {
    default Object invoke(Object p1, Object p2, Object p3, Object p4) {
        return setDimensions(p1, p2, p3, p4);
    }

    default Object setDimensions(Object p1, Object p2, Object p3, Object p4) {
        return invoke(p1, p2, p3, p4);
    }
}
