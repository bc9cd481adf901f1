// Stand-in for AndroidX lifecycle's ViewTreeLifecycleOwner.get (renamed LifecycleOwnerLookup.find):
// the nearest lifecycle owner set on the view or a parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class LifecycleOwnerLookup {
    private LifecycleOwnerLookup() {
    }

    public static LifecycleOwner2 find(View view) {
        while (view != null) {
            Object tag = view.getTag(com.ixvevio.mail.R.id.view_tree_lifecycle_owner);
            if (tag instanceof LifecycleOwner2) {
                return (LifecycleOwner2) tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
