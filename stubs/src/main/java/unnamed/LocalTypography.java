package unnamed;

/** Stand-in for Jetpack Compose's MaterialTheme typography local under the alias LocalTypography (hands on to the canonical stand-in). */
public final class LocalTypography {
    public static final CompositionKey key = MaterialTheme.TYPOGRAPHY;

    private LocalTypography() {
    }
}
