package unnamed;

/** Stand-in for Jetpack Compose's Icons.Filled.ArrowDropDown under the alias DropDownIcon (hands on to the canonical stand-in). */
public final class DropDownIcon {
    public static VectorIcon get() {
        return Glyphs.arrowDropDown();
    }

    private DropDownIcon() {
    }
}
