/*
 * When the view gains focus, launches vi2 in the stored scope with target and kind 1. Losing focus
 * does nothing, and every gain of focus starts a new launch.
 */
package unnamed;

import android.view.View;
import kotlinx.coroutines.CoroutineScope;

/** The rich-text editor's focus listener: when the editor gains focus, Compose focus follows it (vi2). */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final CoroutineScope scope;
    public final DismissCallback target;

    public FocusChangeListener(CoroutineScope scope, DismissCallback target) {
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            kp4.a(this.scope, null, new vi2((wp) this.target, null, 1), 3);
        }
    }
}
