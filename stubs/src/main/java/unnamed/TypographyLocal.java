package unnamed;

/** Stand-in for Jetpack Compose's MaterialTheme typography local under the alias TypographyLocal (hands on to the canonical stand-in). */
public final class TypographyLocal {
    public static final CompositionKey local = MaterialTheme.TYPOGRAPHY;

    private TypographyLocal() {
    }
}
