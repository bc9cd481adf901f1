/*
 * Sets a view's pointer icon to the system icon for a SystemPointerIcon's type, or to system type
 * 1000, the default arrow, for any other spec.
 */
package unnamed;

import android.content.Context;
import android.view.PointerIcon;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PointerIconSetter {
    public static final PointerIconSetter INSTANCE = new PointerIconSetter();

    public final void apply(View view, PointerIconSpec pointerIconSpec) {
        Context context = view.getContext();
        PointerIcon systemIcon = pointerIconSpec instanceof SystemPointerIcon ? PointerIcon.getSystemIcon(context, ((SystemPointerIcon) pointerIconSpec).type) : PointerIcon.getSystemIcon(context, 1000);
        // Skips setPointerIcon when the view already shows an equal icon.
        if (Intrinsics.areEqual(view.getPointerIcon(), systemIcon)) {
            return;
        }
        view.setPointerIcon(systemIcon);
    }
}
