package unnamed;

/** Stand-in for Jetpack Compose's AndroidView_androidKt (renamed wb3): b is AndroidView(factory, modifier, update) (see AndroidViewContent). */
public final class wb3 {
    private wb3() {
    }

    public static void b(Object factory, Object modifier, Object update, bw0 c, int changed, int mask) {
        AndroidViewContent.view(c, factory, Mods.arg(mask, 1, modifier, EmptyModifier.INSTANCE), Mods.arg(mask, 2, update, null));
    }
}
