package unnamed;

/** Stand-in for Jetpack Compose's MaterialTheme typography local under the alias TypographyLocals (hands on to the canonical stand-in). */
public final class TypographyLocals {
    public static final CompositionKey local = MaterialTheme.TYPOGRAPHY, LOCAL_TYPOGRAPHY = MaterialTheme.TYPOGRAPHY;

    private TypographyLocals() {
    }
}
