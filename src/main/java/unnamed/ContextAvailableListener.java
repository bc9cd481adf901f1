/*
 * Runs the activity's first-context step once, guarded by a flag kept on the activity.
 */
package unnamed;

import android.content.Context;

import com.ixvevio.mail.MainActivity;

/**
 * MainActivity's context-available listener (kind 1): injects the activity once, which builds its
 * component.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final MainActivity activity;
    public final int kind;

    public ContextAvailableListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so any later context-available call
        // skips this step.
        if (!activity.recreating) {
            activity.recreating = true;
            ((ActivityComponentImpl) activity.generatedComponent()).getClass();
        }
    }
}
