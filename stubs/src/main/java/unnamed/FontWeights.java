package unnamed;

/**
 * Stand-in for Jetpack Compose's FontWeight companion under the alias FontWeights (hands on to the
 * canonical stand-in). The compiled code also types weights with this name, so it sits between
 * FontWeight and bt0.
 */
public class FontWeights extends FontWeight {
    public static final bt0 EMPHASIS = bt0.n, medium = bt0.m, titleWeight = bt0.n, emphasisWeight = bt0.m;

    FontWeights(int weight) {
        super(weight);
    }
}
