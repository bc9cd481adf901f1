// Stand-in for AndroidX's ComponentActivity/FragmentActivity (renamed BaseActivity): a lifecycle
// driven by the platform callbacks, context-available listeners run at the start of onCreate, an
// activity-result registry that hands permission requests to the platform, a back-press dispatcher, a
// view-model store kept across configuration changes, and a fragment manager.
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends HostActivity implements LifecycleOwner2, StoreOwner, DefaultFactoryOwner, fg3 {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final AtomicInteger nextRequestId = new AtomicInteger();
    public final FragmentController fragmentController = new FragmentController(new FragmentHost(this));
    public final ResultRegistry resultRegistry = new ActivityResults(this);
    public final BackCallbacks backCallbacks = new BackCallbacks();
    private final ArrayList<OnContextAvailableListener> contextListeners = new ArrayList<>();
    private ModelStore modelStore;
    private boolean contextAvailable;

    public BaseActivity() {
        // The activity's view models are cleared when it is destroyed for good, not when it is
        // recreated for a configuration change.
        lifecycleRegistry.addObserver((owner, event) -> {
            if (event == LifecycleEvent.ON_DESTROY && !isChangingConfigurations() && modelStore != null) {
                modelStore.clear();
            }
        });
    }

    public void addContextListener(OnContextAvailableListener listener) {
        if (contextAvailable) {
            listener.onContextAvailable(this);
        }
        contextListeners.add(listener);
    }

    @Override
    public LifecycleRegistry lifecycle() {
        return lifecycleRegistry;
    }

    public FragmentHostManager getFragmentManager2() {
        return ((FragmentHost) fragmentController.host).fragmentManager;
    }

    // View-model store, factory and extras under the names the callers use.

    public ModelStore viewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (modelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            if (retained instanceof ModelStore) {
                modelStore = (ModelStore) retained;
            }
            if (modelStore == null) {
                modelStore = new ModelStore();
            }
        }
        return modelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        return modelStore;
    }

    /**
     * Always hands back one shared factory, whereas ComponentActivity builds a
     * SavedStateViewModelFactory from its application and intent extras.
     */
    public DefaultViewModelFactory defaultViewModelFactory() {
        return DefaultModelFactory.INSTANCE;
    }

    public ViewModelFactory extras() {
        ViewModelFactory extras = new ViewModelFactory();
        if (getApplication() != null) {
            // Only the application key is set here, whereas ComponentActivity's creation extras
            // also carry the saved-state registry owner, the view-model store owner and the intent
            // extras as default arguments.
            extras.set(androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, getApplication());
        }
        return extras;
    }

    public ViewModelFactory creationExtras() {
        return extras();
    }

    @Override
    public ModelStore getStore() {
        return viewModelStore();
    }

    public ModelStore getModelStore() {
        return viewModelStore();
    }

    @Override
    public ModelFactory getFactory() {
        return defaultViewModelFactory();
    }

    public ModelFactory getDefaultModelFactory() {
        return defaultViewModelFactory();
    }

    @Override
    public ModelFactory getDefaultFactory() {
        return defaultViewModelFactory();
    }

    @Override
    public ModelExtras getExtras() {
        return extras();
    }

    public ModelExtras getDefaultModelExtras() {
        return extras();
    }

    @Override
    public ModelExtras getDefaultExtras() {
        return extras();
    }

    // Lifecycle.

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        contextAvailable = true;
        for (OnContextAvailableListener listener : new ArrayList<>(contextListeners)) {
            listener.onContextAvailable(this);
        }
        // The saved state goes to the platform only; unlike FragmentActivity, no fragments or
        // saved-state registry entries are restored from it.
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        getFragmentManager2().dispatch(LifecycleState.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getFragmentManager2().stateSaved = false;
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        getFragmentManager2().dispatch(LifecycleState.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getFragmentManager2().stateSaved = false;
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        // Fragments are resumed here in onResume, whereas FragmentActivity resumes them later,
        // from onPostResume.
        getFragmentManager2().dispatch(LifecycleState.RESUMED);
    }

    @Override
    protected void onPause() {
        getFragmentManager2().dispatch(LifecycleState.STARTED);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getFragmentManager2().stateSaved = true;
        // Only the saved flag changes, whereas FragmentActivity also writes its fragments' and
        // saved-state registry's state into outState.
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStop() {
        getFragmentManager2().stateSaved = true;
        getFragmentManager2().dispatch(LifecycleState.CREATED);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        getFragmentManager2().dispatch(LifecycleState.DESTROYED);
        lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
        contextAvailable = false;
        super.onDestroy();
    }

    // Back presses: registered callbacks first (OnBackPressedDispatcher).

    public BackCallbacks getResultRegistry() {
        return backCallbacks;
    }

    @Override
    public void onBackPressed() {
        if (!backCallbacks.dispatch()) {
            super.onBackPressed();
        }
    }

    // Activity results.

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!resultRegistry.dispatchResult(requestCode, -1, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!resultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /** The activity's registry: a permission request goes to Activity.requestPermissions. */
    static final class ActivityResults extends ResultRegistry {
        final BaseActivity activity;

        ActivityResults(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onLaunch(int requestCode, ResultContract contract, Object input) {
            Object synchronous = contract.getSynchronousResult(activity, input);
            if (synchronous != null) {
                activity.getWindow().getDecorView().post(() -> dispatchResult(requestCode, synchronous));
                return;
            }
            Intent intent = contract.createIntent(activity, input);
            if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                activity.requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), requestCode);
            } else {
                // Any other intent, an intent-sender request included, goes to
                // startActivityForResult, whereas AndroidX's registry sends intent-sender requests
                // through startIntentSenderForResult.
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }
}
