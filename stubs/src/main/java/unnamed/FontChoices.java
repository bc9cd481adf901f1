package unnamed;

/** Stand-in for Jetpack Compose's FontWeight companion under the alias FontChoices: alternate is the bold weight. */
public final class FontChoices {
    public static final bt0 alternate = bt0.o;

    private FontChoices() {
    }
}
