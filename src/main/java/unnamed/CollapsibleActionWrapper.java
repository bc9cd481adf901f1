/*
 * Hosts a collapsible view inside a FrameLayout built on that view's context.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class CollapsibleActionWrapper extends FrameLayout implements CollapsibleActionHost {
    public final CollapsibleActionView collapsibleView;

    public CollapsibleActionWrapper(View view) {
        super(view.getContext());
        // The view must implement CollapsibleActionView, or this cast throws ClassCastException
        // before the view is added.
        this.collapsibleView = (CollapsibleActionView) view;
        addView(view);
    }
}
