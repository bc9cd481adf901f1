package unnamed;

/** Stand-in for Jetpack Compose's MaterialTheme typography local under the alias LocalsKeys (hands on to the canonical stand-in). */
public final class LocalsKeys {
    public static final CompositionKey TYPOGRAPHY = MaterialTheme.TYPOGRAPHY;

    private LocalsKeys() {
    }
}
