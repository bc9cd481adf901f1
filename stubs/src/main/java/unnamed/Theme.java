package unnamed;

/** Stand-in for Jetpack Compose's LayoutDirection under the alias Theme (see LayoutDirection). */
public final class Theme extends LayoutDirection {
    public static final Theme Ltr = new Theme(0);
    public static final Theme Rtl = new Theme(1);

    private Theme(int ordinal) {
        super(ordinal);
    }
}
