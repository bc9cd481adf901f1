package unnamed;

/** Stands in for kotlin.jvm.functions.Function2 (renamed Action2). */
public interface Action2 extends kotlin.jvm.functions.Function2 {
}
