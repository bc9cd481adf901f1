package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 (renamed Action1). */
public interface Action1 extends kotlin.jvm.functions.Function1 {
}
