package unnamed;

/** Stand-in for kotlin.jvm.functions.Function1 under the alias ValueAction (a value-change callback). */
public interface ValueAction extends kotlin.jvm.functions.Function1 {
}
