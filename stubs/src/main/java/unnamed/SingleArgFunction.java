package unnamed;

/** Stands in for kotlin.jvm.functions.Function1 (renamed SingleArgFunction). */
public interface SingleArgFunction extends kotlin.jvm.functions.Function1 {
}
