package unnamed;

/** Stand-in for Jetpack Compose's FontWeight companion (renamed bt0): l Normal (400), m Medium (500), n SemiBold (600), o Bold (700). */
public final class bt0 extends FontWeights {
    public static final bt0 l = new bt0(400);
    public static final bt0 m = new bt0(500);
    public static final bt0 n = new bt0(600);
    public static final bt0 o = new bt0(700);

    public bt0(int weight) {
        super(weight);
    }
}
