package unnamed;

/**
 * Stand-in for Jetpack Compose's Dialog(onDismissRequest, properties, content) under the alias
 * FullScreenDialogs: the content in a dialog window over the screen (see DialogWindow), filling the
 * screen (usePlatformDefaultWidth false) or the platform's width, over a surface background.
 */
public final class FullScreenDialogs {
    private FullScreenDialogs() {
    }

    public static void dialog(Object onDismiss, Object properties, Object content, bw0 c, int changed) {
        DialogProperties props = properties instanceof DialogProperties ? (DialogProperties) properties : null;
        boolean fullScreen = props != null && !props.usePlatformDefaultWidth;
        Modifier2 m = fullScreen ? Mods.fillMaxSize(EmptyModifier.INSTANCE, 1f)
                : Mods.padding(Mods.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 24f);
        // Compose's Dialog draws no background of its own; this stub paints the theme's surface
        // colour behind the content.
        Modifier2 box = Mods.background(m, MaterialTheme.colors(c).surface, null);
        c.startReplaceGroup(-2032877254);
        DialogWindow.compose(c, onDismiss, fullScreen, new ContentBlock2(dc -> Layouts.box(dc, box, BoxAlign.TOP_START, true, content)));
        c.endReplaceGroup();
    }
}
