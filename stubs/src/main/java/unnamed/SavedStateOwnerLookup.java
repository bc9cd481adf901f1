// Stand-in for AndroidX savedstate's ViewTreeSavedStateRegistryOwner.get (renamed
// SavedStateOwnerLookup.find): the nearest saved-state owner set on the view or a parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class SavedStateOwnerLookup {
    private SavedStateOwnerLookup() {
    }

    public static Object find(View view) {
        while (view != null) {
            Object tag = view.getTag(com.ixvevio.mail.R.id.view_tree_saved_state_registry_owner);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
