package unnamed;

import android.app.Activity;

/**
 * Stand-in for AndroidX activity's OnBackPressedCallback as the renamed code constructs it
 * (ActivityResultHandler(activity, enabled, kind)): while enabled and registered it takes the back press
 * instead of the activity. Nothing here enables the one the call screen registers (kind 2), so back keeps
 * its default there.
 */
public class ActivityResultHandler {
    public final Activity activity;
    public final int kind;
    private boolean enabled;

    public ActivityResultHandler(Activity activity, boolean enabled, int kind) {
        this.activity = activity;
        this.enabled = enabled;
        this.kind = kind;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * This body is empty, whereas OnBackPressedCallback declares handleOnBackPressed abstract, so
     * a subclass here need not override it.
     */
    public void handleOnBackPressed() {
    }
}
