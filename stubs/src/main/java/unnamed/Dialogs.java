package unnamed;

/** Stand-in for Jetpack Compose's AlertDialog under the alias Dialogs (hands on to the canonical stand-in). */
public final class Dialogs {
    public static void alertDialog(Object onDismiss, Object confirm, Object modifier, Object dismiss, Object icon, Object title, Object text, Object shape, long a8, long a9, long a10, long a11, Object a12, bw0 c, int changed, int changed1) {
        // The shape and a8 to a12 are ignored here, while Compose's AlertDialog applies its shape
        // and colors.
        Material.alertDialog(c, onDismiss, confirm, modifier, dismiss, icon, title, text);
    }

    private Dialogs() {
    }
}
