package unnamed;

/** Stand-in for Jetpack Compose's MaterialTheme typography local under the alias TypeScaleLocals (hands on to the canonical stand-in). */
public final class TypeScaleLocals {
    public static final CompositionKey localTypeScale = MaterialTheme.TYPOGRAPHY;

    private TypeScaleLocals() {
    }
}
