package unnamed;

/** Stand-in for Jetpack Compose Material 3's minimum interactive component size token (48dp) under the alias SizeTokens. */
public final class SizeTokens {
    public static final float minimum = 48.0f;

    private SizeTokens() {
    }
}
