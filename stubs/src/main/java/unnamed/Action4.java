package unnamed;

/** Stands in for kotlin.jvm.functions.Function4 (renamed Action4). */
public interface Action4 extends kotlin.jvm.functions.Function4 {
}
