package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function2;

/** Stand-in for Jetpack Compose's ComposeView: a host view whose content is a composable lambda set with setContent. */
public class ComposeView extends AbstractComposeHost {
    private final StateHolder content = new StateHolder(null, EqualityPolicy.DEFAULT);

    public ComposeView(Context context) {
        super(context);
    }

    public final void setContent(Function2 composable) {
        content.setValue(composable);
        if (isAttachedToWindow()) {
            createComposition();
        }
    }

    @Override
    public void Content(int flags, Composer composer) {
        composer.startRestartGroup(-1107052213);
        Function2 body = (Function2) content.getValue();
        if (body != null) {
            body.invoke(composer, 0);
        }
        hf2 scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Restart(this);
        }
    }

    private static final class Restart implements Function2 {
        private final ComposeView view;

        Restart(ComposeView view) {
            this.view = view;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            // Reruns with flags 1 whatever flags the earlier call got, while Compose's restart
            // passes those flags with the force bit added.
            view.Content(1, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }
    }
}
