package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 (renamed UnaryFunction). */
public interface UnaryFunction extends kotlin.jvm.functions.Function1 {
}
