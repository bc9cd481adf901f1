/*
 * Keeps the view and the flags from the first call so the composer can run Content again through
 * invoke; the changed value invoke receives is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ComposeContentView.Content: composes the view's content again with the flags it was given, forced. */
public final class ComposeContentRestart implements Function2 {
    public final ComposeContentView view;
    public final int flags;

    public ComposeContentRestart(ComposeContentView view, int flags) {
        this.view = view;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Only the lowest bit is added; the caller's other flag bits pass through unchanged.
        view.Content(flags | 1, (Composer) composer);
        return Unit.INSTANCE;
    }
}
