/*
 * Fragment strict-mode helpers: a reuse attempt is logged as a StrictViolation under the
 * FragmentManager tag when FragmentLog allows level 3, then the fragment and its ancestors are
 * visited.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentUtils {

    public static final StrictPolicy emptyResult = StrictPolicy.EMPTY;

    /**
     * Follows parentNode links up to the root, calling resolveManager on each attached node, and
     * always returns StrictPolicy.EMPTY.
     */
    public static StrictPolicy dispatchPending(FragmentNode fragment) {
        while (fragment != null) {
            if (fragment.isAttached()) {
                fragment.resolveManager();
            }
            fragment = fragment.parentNode;
        }
        return emptyResult;
    }

    public static void logStrictViolation(StrictViolation violation) {
        if (FragmentLog.isLoggable(3)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.fragment.getClass().getName()), violation);
        }
    }

    public static final void logReuseFragment(FragmentNode fragment, String previousState) {
        // Throws NullPointerException when previousState is null.
        previousState.getClass();
        StringBuilder sb = new StringBuilder("Attempting to reuse fragment ");
        sb.append(fragment);
        sb.append(" with previous ID ");
        sb.append(previousState);
        logStrictViolation(new StrictViolation(fragment, sb.toString()));
        dispatchPending(fragment).getClass();
    }
}
