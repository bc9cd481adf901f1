package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode (renamed w30): d is its Companion under the alias w30 (hands on to the canonical stand-in). */
public final class w30 {
    public static final w30 d = new w30();

    private w30() {
    }
}
