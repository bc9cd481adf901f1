package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 (renamed ValueCallback). */
public interface ValueCallback extends kotlin.jvm.functions.Function1 {
}
