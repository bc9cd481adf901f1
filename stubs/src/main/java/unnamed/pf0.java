package unnamed;

/**
 * Stand-in for Jetpack Compose's dp corner size (CornerSize(dp)) under its obfuscated name pf0, as
 * SpacingDimens builds one beside each rounded shape (oj2.a): a corner size of a fixed number of dp.
 */
public final class pf0 {
    public final float size;

    public pf0(float size) {
        this.size = size;
    }
}
