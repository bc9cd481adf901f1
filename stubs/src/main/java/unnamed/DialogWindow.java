package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's dialog window (DialogWrapper): a Dialog over the screen whose content
 * is a compose host of its own, composing the dialog's content with the caller's composition locals
 * while the caller composes it. Back or a tap outside asks onDismissRequest; the window stays until the
 * caller stops composing the dialog.
 */
final class DialogWindow extends Dialog implements RememberObserver {
    private final ComposeView host;
    private Object onDismiss;

    private DialogWindow(Context context, CompositionContext parent, boolean fullScreen) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        host = new ComposeView(context);
        host.setParentCompositionContext(parent);
        setContentView(host);
        if (fullScreen) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Back and outside taps always reach cancel and so onDismiss here, while Compose's dialog
        // asks onDismissRequest only when dismissOnBackPress or dismissOnClickOutside allows it.
        setCanceledOnTouchOutside(true);
    }

    /** Shows content in the dialog window remembered at the caller's place in the composition. */
    static void compose(bw0 c, Object onDismiss, boolean fullScreen, Function2 content) {
        Composer composer = (Composer) c;
        Object window = c.rememberedValue();
        if (window == Empty.INSTANCE) {
            window = new DialogWindow((Context) composer.consume(PlatformLocals.CONTEXT), new CompositionContext(composer.currentCompositionLocalMap()), fullScreen);
            c.updateRememberedValue(window);
        }
        DialogWindow dialog = (DialogWindow) window;
        composer.sideEffect(() -> {
            dialog.onDismiss = onDismiss;
            dialog.host.setContent(content);
            dialog.host.createComposition();
        });
    }

    /** Back, or a tap outside: the caller is asked to dismiss. */
    @Override
    public void cancel() {
        Lambdas.run(onDismiss);
    }

    @Override
    public void onRemembered() {
        show();
    }

    @Override
    public void onForgotten() {
        dismiss();
        host.disposeComposition();
    }
}
