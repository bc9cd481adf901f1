package unnamed;

/** Stand-in for Jetpack Compose's FillElement under the alias FillModifier (the type of the fill constants). */
public final class FillModifier extends FillElement implements bo0 {
    public static final FillModifier WIDTH = new FillModifier(true, false, 1f);
    public static final FillModifier HEIGHT = new FillModifier(false, true, 1f);
    public static final FillModifier SIZE = new FillModifier(true, true, 1f);

    public FillModifier(boolean horizontal, boolean vertical, float fraction) {
        super(horizontal, vertical, fraction);
    }
}
