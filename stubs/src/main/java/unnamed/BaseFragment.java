// Stand-in for AndroidX fragment's Fragment (renamed BaseFragment): attached to a host activity by
// the fragment manager, with its own lifecycle that follows the activity's.
package unnamed;

import android.content.Context;
import android.os.Bundle;

public class BaseFragment implements LifecycleOwner2 {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public FragmentHostManager fragmentManager;
    public String tag;
    public boolean mCalled;

    void attach(FragmentHostManager manager, String tag) {
        this.fragmentManager = manager;
        this.tag = tag;
    }

    void detach() {
        this.fragmentManager = null;
    }

    /** Brings the fragment to the given state through the callbacks in between. */
    void moveTo(LifecycleState target) {
        // Going up, only onCreate, onStart and onResume run; unlike Fragment, there is no
        // onAttach, onCreateView or onViewCreated, though onDestroyView is still called going
        // down.
        LifecycleState current = lifecycleRegistry.state;
        while (current.compareTo(target) < 0) {
            if (current == LifecycleState.INITIALIZED) {
                // savedInstanceState is always null, since this stub restores no saved fragment
                // state.
                onCreate(null);
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
            } else if (current == LifecycleState.CREATED) {
                onStart();
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
            } else {
                onResume();
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
            }
            current = lifecycleRegistry.state;
        }
        while (current.compareTo(target) > 0 && current != LifecycleState.INITIALIZED) {
            if (current == LifecycleState.RESUMED) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                onPause();
            } else if (current == LifecycleState.STARTED) {
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                onStop();
            } else {
                onDestroyView();
                lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
                onDestroy();
            }
            current = lifecycleRegistry.state;
        }
    }

    @Override
    public LifecycleRegistry lifecycle() {
        return lifecycleRegistry;
    }

    public BaseActivity getActivity() {
        return fragmentManager == null ? null : fragmentManager.activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final String getString(int resId) {
        return requireContext().getString(resId);
    }

    public boolean isAdded() {
        // True whenever a manager is attached, whereas Fragment also requires the fragment to be
        // added.
        return fragmentManager != null;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }
}
