package unnamed;

/** Stand-in for Jetpack Compose's FontWeight companion under the alias FontWeights (hands on to the canonical stand-in). */
public final class FontWeights {
    public static final bt0 EMPHASIS = bt0.n, medium = bt0.m, titleWeight = bt0.n, emphasisWeight = bt0.m;

    private FontWeights() {
    }
}
