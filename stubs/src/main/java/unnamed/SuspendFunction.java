package unnamed;

/** Stands in for a two-argument function type (kotlin.jvm.functions.Function2) that the renamed code calls SuspendFunction. */
public interface SuspendFunction extends kotlin.jvm.functions.Function2 {
}
