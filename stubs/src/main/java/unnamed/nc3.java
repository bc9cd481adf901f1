package unnamed;

/** Stand-in for Jetpack Compose's MaterialTheme typography local (renamed nc3) under the alias nc3 (hands on to the canonical stand-in). */
public final class nc3 {
    public static final CompositionKey a = MaterialTheme.TYPOGRAPHY;

    private nc3() {
    }
}
