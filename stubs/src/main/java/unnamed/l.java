package unnamed;

/** Stands in for a suspend block (kotlin.jvm.functions.Function2 taking a scope and a continuation), obfuscated name l. */
public interface l extends kotlin.jvm.functions.Function2 {
}
