package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Part of the Compose stand-in (its DropdownMenu draws inline, without the popup window of Jetpack
 * Compose's): the back press that an open menu's popup window would take, handed to the menu's
 * onDismissRequest. Registered with the activity's back callbacks while the menu is in the composition,
 * enabled while it is expanded.
 */
final class MenuBack extends ActivityResultHandler implements RememberObserver {
    private Object onDismiss;

    private MenuBack(Activity activity) {
        super(activity, false, 0);
    }

    /** The menu's back at the caller's place in the composition, asking onDismiss while expanded. */
    static void compose(bw0 c, boolean expanded, Object onDismiss) {
        Object slot = c.rememberedValue();
        if (slot == Empty.INSTANCE) {
            Context context = (Context) ((Composer) c).consume(PlatformLocals.CONTEXT);
            while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            slot = new MenuBack(context instanceof BaseActivity ? (Activity) context : null);
            c.updateRememberedValue(slot);
        }
        MenuBack back = (MenuBack) slot;
        back.onDismiss = onDismiss;
        back.setEnabled(expanded && back.activity != null);
    }

    @Override
    public void handleOnBackPressed() {
        Lambdas.run(onDismiss);
    }

    @Override
    public void onRemembered() {
        if (activity != null) {
            BaseActivity host = (BaseActivity) activity;
            host.getResultRegistry().register(this, host);
        }
    }

    @Override
    public void onForgotten() {
        setEnabled(false);
    }
}
