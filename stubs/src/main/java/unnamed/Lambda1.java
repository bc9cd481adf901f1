package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 (renamed Lambda1). */
public interface Lambda1 extends kotlin.jvm.functions.Function1 {
}
