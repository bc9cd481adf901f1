/*
 * Wraps a menu popup around a host of type u2 in one of two modes, fixed by which constructor
 * runs. Both constructors copy the host's A into h and register it with the presenter i when there
 * is one. On c(), the mode picks which host field is cleared before the base class runs its own
 * c().
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ixvevio.mail.R;

public final class ActionMenuPopup extends xs1 {
    // 0: sub-menu popup, 1: overflow popup
    public final int mode;
    public final u2 host;

    public ActionMenuPopup(u2 menuHost, Context context, MenuBuilder2 menuBuilder, View view) {
        super(context, menuBuilder, view, false, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 0;
        this.host = menuHost;
        // Anchor to the host's view unless the item has flag 0x20 set
        if ((menuBuilder.item.flags & 32) != 32) {
            View anchor = menuHost.m;
            // Falls back to host.l, cast to View, when host.m is null; with flag 0x20 set this
            // block is skipped and e stays as it was.
            this.e = anchor == null ? (View) menuHost.l : anchor;
        }
        dg3 callback = (dg3) (this.h = menuHost.A);
        ft1 menuPresenter = this.i;
        if (menuPresenter != null) {
            menuPresenter.g(callback);
        }
    }

    @Override
    public final void c() {
        int mode = this.mode;
        u2 menuHost = this.host;
        switch (mode) {
            case 0:
                menuHost.x = null;
                super.c();
                return;
            default:
                // Overflow mode calls c(true) on host.i, if non-null, before clearing w; sub-menu
                // mode clears only x.
                is1 menuBuilder = menuHost.i;
                if (menuBuilder != null) {
                    menuBuilder.c(true);
                }
                menuHost.w = null;
                super.c();
                return;
        }
    }

    public ActionMenuPopup(u2 menuHost, Context context, is1 menuBuilder, View view) {
        super(context, menuBuilder, view, true, R.attr.actionOverflowMenuStyle, 0);
        this.mode = 1;
        this.host = menuHost;
        this.f = 8388613; // Gravity.END
        dg3 callback = (dg3) (this.h = menuHost.A);
        ft1 menuPresenter = this.i;
        if (menuPresenter != null) {
            menuPresenter.g(callback);
        }
    }
}
