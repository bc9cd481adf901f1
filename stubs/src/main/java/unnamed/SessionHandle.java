package unnamed;

/** Stand-in for Jetpack Compose's materializeModifier under the alias SessionHandle (hands on to the canonical stand-in). */
public final class SessionHandle {
    public static Modifier2 resolve(bw0 c, Object m) {
        return Mods.then(m, null);
    }

    private SessionHandle() {
    }
}
