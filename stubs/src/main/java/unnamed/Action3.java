package unnamed;

/** Stands in for kotlin.jvm.functions.Function3 (renamed Action3). */
public interface Action3 extends kotlin.jvm.functions.Function3 {
}
