package unnamed;

/** Stand-in for Jetpack Compose's LocalTextStyle under the alias LocalTextStyles (hands on to the canonical stand-in). */
public final class LocalTextStyles {
    public static final CompositionKey local = MaterialTheme.TEXT_STYLE;

    private LocalTextStyles() {
    }
}
