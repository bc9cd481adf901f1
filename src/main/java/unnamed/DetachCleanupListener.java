/*
 * Calls the owner's x() when the view detaches from its window, removing itself first so a later
 * detach after reattaching does not call it again.
 */
package unnamed;

import android.view.View;

public final class DetachCleanupListener implements View.OnAttachStateChangeListener {

    public final View view;
    public final nf2 owner;

    public DetachCleanupListener(View view, nf2 owner) {
        this.view = view;
        this.owner = owner;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // no-op
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        this.view.removeOnAttachStateChangeListener(this);
        this.owner.x();
    }
}
