/*
 * Wraps a biometric prompt and also relays delivery events, depending on which constructor built
 * it. The activity constructor wires a main-thread executor and an auth callback into a shared
 * PromptViewModel, and keeps a PromptLauncher holding the fragment manager. authenticate stores
 * the callbacks and finds or adds the prompt fragment. It then either starts device-credential
 * confirmation, schedules a delayed prompt, or shows the prompt right away. The
 * SubscriptionManager constructor instead serves deliver and dispatchEvent, which route events to
 * a per-key state machine.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.ixvevio.mail.MainActivity;
import com.ixvevio.mail.R;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BiometricPromptHelper implements ResultDeliverer {
    public final Object activity;
    public Object errorCallback;
    /**
     * Set while a prompt is running, so repeated authenticate calls are ignored until it is
     * cleared.
     */
    public boolean inProgress;
    public final Object preferences;
    public final Object promptHolder;
    public Object successCallback;

    /**
     * Used for the prompt path; promptHolder then holds a PromptLauncher, so deliver and
     * dispatchEvent cannot be used on such an object.
     */
    public BiometricPromptHelper(MainActivity activity) {
        this.activity = activity;
        this.preferences = activity.getSharedPreferences("ixvevio_mail_security", 0);
        Executor executor = PermissionChecker.getMainExecutor(activity);
        BiometricAuthCallback authenticationCallback = new BiometricAuthCallback(this);
        PromptLauncher launcher = new PromptLauncher();
        // The executor is fetched first but checked only after the callback and launcher exist; a
        // null executor stops construction here.
        if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        }
        FragmentHostManager fragmentManager = ((FragmentHost) activity.fragmentController.host).fragmentManager;
        ModelStore store = activity.getModelStore();
        ModelFactory factory = activity.getDefaultModelFactory();
        ModelExtras extras = activity.getDefaultModelExtras();
        ViewModelProvider dilithiumEngine = new ViewModelProvider(store, factory, extras);
        ClassRef classKey = ClassKey.of(PromptViewModel.class);
        String canonicalName = classKey.getQualifiedName();
        // A null canonical name means a local or anonymous class, which cannot form the lookup key
        // below.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The view model is keyed by the default-key prefix plus the class's canonical name, and
        // the executor and callback are set on the instance this returns.
        PromptViewModel promptInfo = (PromptViewModel) dilithiumEngine.get(classKey, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
        launcher.fragmentManager = fragmentManager;
        promptInfo.executor = executor;
        promptInfo.callback = authenticationCallback;
        this.promptHolder = launcher;
    }

    public void authenticate(Function0 onSuccess, Function1 onError) {
        if (this.inProgress) {
            return;
        }
        this.inProgress = true;
        this.successCallback = onSuccess;
        this.errorCallback = onError;
        PromptLauncher launcher = (PromptLauncher) this.promptHolder;
        // The title, negative text and authenticator flags are fixed values, so these checks act
        // as guards on that fixed configuration.
        if (!TextUtils.isEmpty("Unlock Acme Inbox")) {
            boolean credentialAllowed = AuthenticatorFlags.allowsDeviceCredential(255);
            if (TextUtils.isEmpty("Cancel") && !credentialAllowed) {
                throw new IllegalArgumentException("Negative text must be set and non-empty.");
            }
            if (!TextUtils.isEmpty("Cancel") && credentialAllowed) {
                throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
            }
            PromptConfig config = new PromptConfig(24);
            FragmentHostManager manager = launcher.fragmentManager;
            // Both early exits clear inProgress so a later authenticate call can run again.
            if (manager == null) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                this.inProgress = false;
                return;
            }
            // A transaction after the state is saved cannot be committed, so the request is
            // dropped with a log.
            if (manager.isStateSaved()) {
                Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
                this.inProgress = false;
                return;
            }
            FragmentHostManager hostManager = launcher.fragmentManager;
            PromptFragment fragment = (PromptFragment) hostManager.findFragmentByTag("androidx.biometric.BiometricFragment");
            if (fragment == null) {
                // No prompt fragment attached yet: add one and run the transaction now.
                fragment = new PromptFragment();
                BackStackTransaction transaction = new BackStackTransaction(hostManager);
                transaction.add(0, fragment, "androidx.biometric.BiometricFragment");
                // The commit and the pending and postponed transactions are run at once, so the
                // fragment is attached before its host activity is read below.
                transaction.commitInternal(true);
                hostManager.execPendingActions(true);
                hostManager.forcePostponedTransactions();
            }
            HostActivity host = fragment.hostActivity();
            // This exit leaves inProgress as it is.
            if (host == null) {
                Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
                return;
            }
            fragment.viewModel.promptConfig = config;
            boolean usesCredential = fragment.usesDeviceCredential();
            PromptViewModel viewModel = fragment.viewModel;
            if (usesCredential) {
                viewModel.credentialText = fragment.getString(R.string.confirm_device_credential_password);
            } else {
                viewModel.credentialText = null;
            }
            // When device credentials are in use and the checker returns nonzero, the
            // confirm-credential flow runs instead of the biometric prompt.
            if (fragment.usesDeviceCredential() && new BiometricChecker(new BiometricInjector(host)).canAuthenticate() != 0) {
                fragment.viewModel.credentialFlowStarted = true;
                fragment.launchConfirmCredential();
                return;
            }
            if (fragment.viewModel.promptDelayed) {
                // A delayed prompt is posted to run 600 ms later rather than shown now.
                fragment.handler.postDelayed(new DelayedPromptTask(fragment), 600L);
                return;
            }
            fragment.showPrompt();
            return;
        }
        throw new IllegalArgumentException("Title must be set and non-empty.");
    }

    public void dispatchEvent(DeliveryResult event) {
        // Looks up the state machine stored under the key held in preferences; a missing entry
        // drops the event.
        ClientInstance stateMachine = (ClientInstance) ((SubscriptionManager) this.promptHolder).subscriptions.get((KeyMaterial) this.preferences);
        if (stateMachine != null) {
            stateMachine.handle(event);
        }
    }

    @Override
    public void deliver(DeliveryResult event) {
        // Hands the event over to the manager's handler thread.
        ((SubscriptionManager) this.promptHolder).handler.post(new EncryptionState(12, this, event, false));
    }

    /**
     * Used for the delivery path: the manager, session and key fill the same fields, and no
     * callbacks are set.
     */
    public BiometricPromptHelper(SubscriptionManager promptHolder, SessionRef activity, KeyMaterial preferences) {
        this.promptHolder = promptHolder;
        this.successCallback = null;
        this.errorCallback = null;
        this.inProgress = false;
        this.activity = activity;
        this.preferences = preferences;
    }
}
