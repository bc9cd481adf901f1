/*
 * Resets a fingerprint prompt to waiting for a touch. It runs later through the fragment, so it
 * first checks that the fragment can still be used.
 */
package unnamed;

import com.ixvevio.mail.R;

/**
 * FingerprintDialogFragment's reset runnable (kind 6): back to the fingerprint state with the
 * "touch the sensor" hint.
 */
public final class CallbackHelper implements Runnable {
    public final int kind;
    public final FingerprintDialogFragment fragment;

    public CallbackHelper(int kind, FingerprintDialogFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // By the time this runs, the fragment may be detached (no context) or have no view model;
        // in either case nothing is done.
        if (fragment.getContext() == null || fragment.mViewModel == null) {
            return;
        }
        FingerprintViewModel viewModel = fragment.mViewModel;
        viewModel.setState(1);
        // The hint holder is created on first use, so postEvent always has a target.
        if (viewModel.helpHint == null) {
            viewModel.helpHint = new MutableLiveValue();
        }
        FingerprintViewModel.postEvent(viewModel.helpHint, fragment.getString(R.string.fingerprint_dialog_touch_sensor));
    }
}
