package unnamed;

/**
 * Stand-in for Jetpack Compose's Dialog(onDismissRequest, properties, content) under the alias
 * FullScreenDialogs. The stand-in has one window, so the dialog's content is composed inline,
 * filling the space it is given (usePlatformDefaultWidth false), over a surface background.
 */
public final class FullScreenDialogs {
    private FullScreenDialogs() {
    }

    public static void dialog(Object onDismiss, Object properties, Object content, bw0 c, int changed) {
        DialogProperties props = properties instanceof DialogProperties ? (DialogProperties) properties : null;
        Modifier2 m = props != null && !props.usePlatformDefaultWidth ? Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f)
                : Mods.padding(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 24f);
        m = Mods.background(m, MaterialTheme.colors(c).surface, null);
        c.startReplaceGroup(-2032877254);
        Layouts.box(c, m, BoxAlign.TOP_START, true, content);
        c.endReplaceGroup();
    }
}
