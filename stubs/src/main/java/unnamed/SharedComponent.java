package unnamed;

/** Stand-in for Jetpack Compose's Alignment companion under the alias SharedComponent (hands on to the canonical stand-in). */
public final class SharedComponent {
    public static final BoxAlign boxAlignment = BoxAlign.CENTER;

    public static final HorizontalAlign primaryHorizontal = HorizontalAlign.START, secondaryHorizontal = HorizontalAlign.END;

    private SharedComponent() {
    }
}
