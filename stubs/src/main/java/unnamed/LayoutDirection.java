package unnamed;

/** Stand-in for Jetpack Compose's LayoutDirection (Ltr, Rtl); its instances are Theme, the alias the compiled code also compares against. */
public class LayoutDirection implements f91, ih2 {
    public static final LayoutDirection Ltr = Theme.Ltr;
    public static final LayoutDirection Rtl = Theme.Rtl;

    private final int ordinal;

    LayoutDirection(int ordinal) {
        this.ordinal = ordinal;
    }

    public final int ordinal() {
        return ordinal;
    }

    @Override
    public final String toString() {
        return ordinal == 0 ? "Ltr" : "Rtl";
    }
}
