package unnamed;

/** Stand-in for Jetpack Compose's MaterialTheme typography local under the alias LocalColors (hands on to the canonical stand-in). */
public final class LocalColors {
    public static final CompositionKey local = MaterialTheme.TYPOGRAPHY, key = MaterialTheme.TYPOGRAPHY, CURRENT = MaterialTheme.TYPOGRAPHY, current = MaterialTheme.TYPOGRAPHY;

    private LocalColors() {
    }
}
