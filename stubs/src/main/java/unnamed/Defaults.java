package unnamed;

/** Stand-in for Jetpack Compose's ComposeUiNode.Companion under the alias Defaults (the node setters are read through Appliers). */
public final class Defaults {
    public static final Defaults companion = new Defaults();

    private Defaults() {
    }
}
