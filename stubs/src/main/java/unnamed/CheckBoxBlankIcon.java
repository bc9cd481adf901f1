package unnamed;

/** Stand-in for Jetpack Compose's Material icon cache for Rounded.CheckBoxOutlineBlank (the code builds it into cached on first use). */
public final class CheckBoxBlankIcon {
    public static ImageVector cached;

    private CheckBoxBlankIcon() {
    }
}
