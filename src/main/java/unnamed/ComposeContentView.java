/*
 * Hosts a composable lambda inside an Android view built from a MainActivity, keeping the lambda
 * in a MutableState that starts null. setContent stores the lambda, sets the attach flag, and
 * creates the composition at once if the view is attached or already has a compose view context.
 * Content reads the state on every run and either invokes the lambda or emits an empty replace
 * group.
 */
package unnamed;

import com.ixvevio.mail.MainActivity;
import kotlin.jvm.functions.Function2;

public final class ComposeContentView extends AbstractComposeHost {
    public final MutableState content;
    /**
     * Stays false until setContent runs, so a view that never received content reports false here.
     */
    public boolean shouldCreateCompositionOnAttachedToWindow;

    public ComposeContentView(MainActivity mainActivity) {
        super(mainActivity);
        this.content = MutableStateFactory.mutableStateOf(null);
    }

    public static void getShouldCreateCompositionOnAttachedToWindow$annotations() {
    }

    @Override // unnamed.AbstractComposeHost
    public final void Content(int i, Composer composer) {
        composer.startRestartGroup(420213850);
        // Worked example: with i = 0, a changed view gives i2 = 4 and i2 & 3 = 0, so the second
        // shouldExecute argument is true; an unchanged one gives i2 = 2, making it false.
        int i2 = (composer.changed(this) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            Function2 function2 = (Function2) this.content.getValue();
            if (function2 != null) {
                composer.startReplaceGroup(98585282);
                function2.invoke(composer, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1238823553);
                composer.endGroup(false);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ComposeContentRestart(this, i);
        }
    }

    @Override // unnamed.AbstractComposeHost
    public CharSequence getAccessibilityClassName() {
        return ComposeContentView.class.getName();
    }

    @Override // unnamed.AbstractComposeHost
    public boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateCompositionOnAttachedToWindow;
    }

    public final void setContent(Function2 function2) {
        this.shouldCreateCompositionOnAttachedToWindow = true;
        this.content.setValue(function2);
        if (isAttachedToWindow() || getComposeViewContext$ui() != null) {
            createComposition();
        }
    }
}
