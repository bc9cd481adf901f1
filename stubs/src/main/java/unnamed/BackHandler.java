package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Stand-in for activity-compose's BackHandler(enabled, onBack): registered with the activity's back
 * callbacks while the caller is in the composition, it takes back and runs onBack while enabled. The
 * Compose stand-in's DropdownMenu draws inline, without Compose's popup window, so it takes back this
 * way to ask its onDismissRequest, as the popup would.
 */
public final class BackHandler extends ActivityResultHandler implements RememberObserver {
    private Object onBack;

    private BackHandler(Activity activity) {
        super(activity, false, 0);
    }

    /** The back handler at the caller's place in the composition. */
    public static void compose(bw0 c, boolean enabled, Object onBack) {
        Object slot = c.rememberedValue();
        if (slot == Empty.INSTANCE) {
            Context context = (Context) ((Composer) c).consume(PlatformLocals.CONTEXT);
            while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // With no activity found it stays disabled, where Compose's BackHandler throws for a
            // missing dispatcher owner.
            slot = new BackHandler(context instanceof BaseActivity ? (Activity) context : null);
            c.updateRememberedValue(slot);
        }
        BackHandler back = (BackHandler) slot;
        back.onBack = onBack;
        back.setEnabled(enabled && back.activity != null);
    }

    @Override
    public void handleOnBackPressed() {
        Lambdas.run(onBack);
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
        // Only disables the callback; Compose's BackHandler removes its callback on leaving the
        // composition.
        setEnabled(false);
    }
}
