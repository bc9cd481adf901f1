package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 under its obfuscated name. */
public interface ru0 extends kotlin.jvm.functions.Function1 {
}
