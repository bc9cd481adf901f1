package unnamed;

/** Stand-in for Jetpack Compose's MaterialTheme colour scheme local under the alias ColorSchemes (hands on to the canonical stand-in). */
public final class ColorSchemes {
    public static final CompositionKey local = MaterialTheme.COLOR_SCHEME;

    private ColorSchemes() {
    }
}
