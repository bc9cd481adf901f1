package unnamed;

/** Stand-in for Jetpack Compose's AndroidView_androidKt (renamed wb3): b is AndroidView(factory, modifier, update) (see AndroidViewContent);
 * e(arity, function) is Kotlin's TypeIntrinsics arity check before a function cast (SuspendStep). */
public final class wb3 {
    private wb3() {
    }

    public static Object e(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }

    public static void b(Object factory, Object modifier, Object update, bw0 c, int changed, int mask) {
        AndroidViewContent.view(c, factory, Mods.arg(mask, 1, modifier, EmptyModifier.INSTANCE), Mods.arg(mask, 2, update, null));
    }
}
