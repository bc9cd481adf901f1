// Stand-in for AndroidX biometric's choice of the error colour attribute (renamed ThemeAttrs).
package unnamed;

public final class ThemeAttrs {
    private ThemeAttrs() {
    }

    public static int colorAttr() {
        return android.R.attr.colorError;
    }
}
