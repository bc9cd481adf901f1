// The AndroidX lifecycleScope extension as R8 specialised it for MainActivity (renamed
// LifecycleScopes.of): the activity's single lifecycle-bound coroutine scope.
package unnamed;

import com.ixvevio.mail.MainActivity;

public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    /**
     * Returns whatever getOrCreateScope gives for this activity, typed as LifecycleOwner, with no
     * work of its own.
     */
    public static LifecycleOwner of(MainActivity activity) {
        return ActivityCoroutineScope.getOrCreateScope(activity);
    }
}
