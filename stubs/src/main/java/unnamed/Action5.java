package unnamed;

/** Stands in for kotlin.jvm.functions.Function5 (renamed Action5). */
public interface Action5 extends kotlin.jvm.functions.Function5 {
}
