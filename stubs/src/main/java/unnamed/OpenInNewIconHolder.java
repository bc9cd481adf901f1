package unnamed;

/** Stand-in for Material icons' cached AutoMirrored.Rounded.OpenInNew vector (built on first use by its caller). */
public final class OpenInNewIconHolder {
    public static ImageVector icon;

    private OpenInNewIconHolder() {
    }
}
