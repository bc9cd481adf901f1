/*
 * Pushes the dialog state or the help text into the fragment's error line, then restarts one
 * shared reset timer on every change.
 */
package unnamed;

/**
 * FingerprintDialogFragment's observers. Kind 0 follows the dialog state (2 shows the error colour),
 * kind 1 follows the help text. Both reset the dialog after two seconds.
 */
public final class StateObserver implements LiveObserver {
    public final FingerprintDialogFragment fragment;
    public final int kind;

    public StateObserver(FingerprintDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Removing first keeps at most one reset pending, so each change pushes the reset a full
        // two seconds out.
        fragment.mainHandler.removeCallbacks(fragment.callbackHelper);
        if (fragment.errorView != null) {
            if (kind == 0) {
                // A null value counts as state 0 and gets the secondary colour.
                int state = value == null ? 0 : ((Integer) value).intValue();
                fragment.errorView.setTextColor(state == 2 ? fragment.themeColor : fragment.secondaryTextColor);
            } else {
                fragment.errorView.setText(value == null ? null : value.toString());
            }
        }
        fragment.mainHandler.postDelayed(fragment.callbackHelper, 2000L);
    }
}
