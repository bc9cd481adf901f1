/*
 * Hosts the main screen and keeps the observable state its Compose content reads: thread, folder
 * and chat-thread extras, the intent of send actions, a device token parsed from link data, and
 * biometric lock flags. onCreate restores retained state, styles the system bars, reads the lock
 * preference, fills the state from the launch intent and installs the content, and onNewIntent
 * refreshes the holders. onStop stamps when the app left and onStart locks again after 30 seconds
 * away; each also launches a task on the IO dispatcher.
 */
package com.ixvevio.mail;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.net.URLDecoder;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Objects;

import unnamed.BiometricPromptHelper;
import unnamed.ResultRegistry;
import unnamed.ActivityComponentHolder;
import unnamed.DefaultViewModelFactory;
import unnamed.DispatchHelper;
import unnamed.IoDispatcher;
import unnamed.ContentLayout;
import unnamed.ClassKey;
import unnamed.InjectingViewModelFactory;
import unnamed.LifecycleOwnerLookup;
import unnamed.ContextAvailableListener;
import unnamed.InsetsSetupTask;
import unnamed.BaseActivity;
import unnamed.ResultContract;
import unnamed.LifecycleState;
import unnamed.Lazy;
import unnamed.RegistryLifecycleObserver;
import unnamed.SavedStateOwnerLookup;
import unnamed.LifecycleOwner;
import unnamed.FactoryEntryPoint;
import unnamed.Coroutines;
import unnamed.StateHolder;
import unnamed.ViewModelComponentBuilder;
import unnamed.ExceptionThrower;
import unnamed.ItemHolder;
import unnamed.ComposableLambda;
import unnamed.ResultLauncher;
import unnamed.Dispatchers;
import unnamed.TextFormatUtils;
import unnamed.DispatcherHolder;
import unnamed.ActivityCoroutine;
import unnamed.ViewModelKeys;
import unnamed.ImportOutcome;
import unnamed.ViewModelFactory;
import unnamed.RateLimiter;
import unnamed.MainScreenContent;
import unnamed.BiometricSuccessCallback;
import unnamed.InsetsCoordinatorView;
import unnamed.BiometricErrorCallback;
import unnamed.EntryPointLookup;
import unnamed.ActivityComponentImpl;
import unnamed.LifecycleRegistry;
import unnamed.EdgeToEdgeSupport;
import unnamed.LifecycleSyncTask;
import unnamed.TransferAnswerObserver;
import unnamed.ViewModelHolder;
import unnamed.EdgeToEdgeImpl;
import unnamed.LifecycleScopes;
import unnamed.EdgeToEdgeApi28;
import unnamed.ViewModelLazy;
import unnamed.EdgeToEdgeApi29;
import unnamed.ComposeContentView;
import unnamed.EdgeToEdgeApi30;
import unnamed.BarStyle;
import unnamed.EdgeToEdgeApi35;
import unnamed.MutableStateFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainActivity extends BaseActivity implements Lazy {
    public static final int defaultValue = 0;

    /**
     * Built on first use by getComponent; it is volatile so that a thread seeing it non-null also
     * sees the fully built holder.
     */
    public volatile ActivityComponentHolder component;
    public final Object componentLock = new Object();
    public boolean recreating = false;
    /**
     * Observable holders for the content. The five intent-derived ones start null and are
     * overwritten on every onCreate and onNewIntent, becoming null when an extra is absent.
     */
    public final StateHolder sharedIntent;
    public final StateHolder threadId;
    public final StateHolder openFolder;
    public final StateHolder chatThreadId;
    public final StateHolder deviceId;
    /**
     * Set from the enabled preference in onCreate, and set to true in onStart after a long enough
     * absence.
     */
    public final StateHolder biometricLocked;
    public final StateHolder biometricLockEnabled;
    public final StateHolder biometricResult;
    public final ResultLauncher resultLauncher;
    /**
     * Elapsed-realtime stamp, in milliseconds, of the last stop that counted. It stays zero until
     * the first such stop, and onStart reads zero as never stopped, so no re-lock happens.
     */
    public long lastStopElapsed;
    /**
     * Assigned in onCreate; checkBiometricLock reads its preferences, so it must only be called
     * once onCreate has run.
     */
    public BiometricPromptHelper biometricLock;

    /**
     * Registers the activity-result callback at construction time, because the registry refuses
     * registrations once the lifecycle has reached STARTED; the launcher for that registration is
     * kept in resultLauncher.
     */
    public MainActivity() {
        addContextListener(new ContextAvailableListener(this, 1));
        this.sharedIntent = MutableStateFactory.create(null);
        this.threadId = MutableStateFactory.create(null);
        this.openFolder = MutableStateFactory.create(null);
        this.chatThreadId = MutableStateFactory.create(null);
        this.deviceId = MutableStateFactory.create(null);
        Boolean bool = Boolean.FALSE;
        this.biometricLocked = MutableStateFactory.create(bool);
        this.biometricLockEnabled = MutableStateFactory.create(bool);
        this.biometricResult = MutableStateFactory.create(null);
        ResultContract contract = new ResultContract(3);
        ExceptionThrower resultCallback = new ExceptionThrower();
        ResultRegistry registry = this.resultRegistry;
        registry.getClass();
        // Keys come from a shared counter so each registration is unique; for example, the key is
        // activity_rq#4 when the counter holds 4, and the counter then moves to 5.
        String str = "activity_rq#" + nextRequestId.getAndIncrement();
        LinkedHashMap linkedHashMap = registry.lifecycleContainers;
        LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        // States at or after STARTED throw; earlier states pass.
        if (lifecycleRegistry.state.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException(("LifecycleOwner " + this + " is attempting to register while current state is " + lifecycleRegistry.state + ". LifecycleOwners must call register before they are STARTED.").toString());
        }
        registry.registerKey(str);
        // An existing holder under this key is reused along with the observers it already has;
        // otherwise a new holder is bound to this activity's lifecycle.
        ItemHolder itemHolder = (ItemHolder) linkedHashMap.get(str);
        if (itemHolder == null) {
            itemHolder = new ItemHolder(lifecycleRegistry);
        }
        RegistryLifecycleObserver observer = new RegistryLifecycleObserver(registry, str, resultCallback, contract);
        itemHolder.source.addObserver(observer);
        itemHolder.items.add(observer);
        linkedHashMap.put(str, itemHolder);
        this.resultLauncher = new ResultLauncher(registry, str, contract, 0);
    }

    @Override // unnamed.Lazy
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    /**
     * Wraps the base factory with one that marks a single key, the mailbox view model, as
     * injectable and can build its component from the application and retained components;
     * requireNonNull makes a null base factory fail here.
     */
    @Override
    public final DefaultViewModelFactory defaultViewModelFactory() {
        DefaultViewModelFactory base = super.defaultViewModelFactory();
        ActivityComponentImpl entryPoint = (ActivityComponentImpl) EntryPointLookup.get(this, FactoryEntryPoint.class);
        entryPoint.getClass();
        return new InjectingViewModelFactory(new ViewModelKeys(Collections.singletonMap("unnamed.MailboxViewModel", Boolean.TRUE)), Objects.requireNonNull(base), new ViewModelComponentBuilder(entryPoint.applicationComponent, entryPoint.retainedComponent));
    }

    /**
     * Order matters here: setupSavedState runs the base onCreate first, the bars are styled before
     * content is set, and the lock flag is read before the content and the posted task use it.
     */
    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        setupSavedState(bundle);
        // The status bar gets zero scrims in both themes, while the navigation bar uses the shared
        // default light and dark scrims.
        BarStyle statusBarStyle = new BarStyle(0, 0, new RateLimiter(18));
        int i = EdgeToEdgeSupport.defaultLightScrim;
        BarStyle navigationBarStyle = new BarStyle(i, EdgeToEdgeSupport.defaultDarkScrim, new RateLimiter(18));
        View decorView = getWindow().getDecorView();
        decorView.getClass();
        EdgeToEdgeImpl edgeToEdge = EdgeToEdgeSupport.impl;
        // The implementation is chosen once per process and cached in a static field, using the
        // newest variant the running SDK reaches: SDK 33 gets the API 30 variant, SDK 28 the API
        // 28 one, and anything below 28 the base class.
        if (edgeToEdge == null) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 35) {
                edgeToEdge = new EdgeToEdgeApi35();
            } else if (sdk >= 30) {
                edgeToEdge = new EdgeToEdgeApi30();
            } else if (sdk >= 29) {
                edgeToEdge = new EdgeToEdgeApi29();
            } else if (sdk >= 28) {
                edgeToEdge = new EdgeToEdgeApi28();
            } else {
                edgeToEdge = new EdgeToEdgeImpl();
            }
            EdgeToEdgeSupport.impl = edgeToEdge;
        }
        InsetsSetupTask insetsTask = new InsetsSetupTask(edgeToEdge, statusBarStyle, navigationBarStyle, this, decorView, 1);
        ViewGroup viewGroup = (ViewGroup) decorView;
        // Reuse a coordinator view already attached to the decor view, else attach a hidden one
        boolean found = false;
        for (int i3 = 0; i3 < viewGroup.getChildCount(); i3++) {
            View childAt = viewGroup.getChildAt(i3);
            if (childAt == null) {
                throw new IndexOutOfBoundsException();
            }
            // The marker is the tag set below, so any child tagged with an implementation object
            // counts as an existing coordinator.
            if (childAt.getTag() instanceof EdgeToEdgeImpl) {
                found = true;
                break;
            }
        }
        if (!found) {
            Context context = viewGroup.getContext();
            View view = new InsetsCoordinatorView(insetsTask, context);
            view.setTag(edgeToEdge);
            // 8 is View.GONE, so the coordinator takes no layout space, and it also skips drawing.
            view.setVisibility(8);
            view.setWillNotDraw(true);
            viewGroup.addView(view);
        }
        insetsTask.run();
        Window window = getWindow();
        window.getClass();
        edgeToEdge.applyTo(window);
        biometricLock = new BiometricPromptHelper(this);
        // The lock is engaged at launch exactly when the stored preference is on, so every
        // onCreate with the lock enabled starts locked.
        Boolean valueOf = Boolean.valueOf(((SharedPreferences) biometricLock.preferences).getBoolean("biometric_lock_enabled", false));
        StateHolder stateHolder = this.biometricLockEnabled;
        stateHolder.setValue(valueOf);
        StateHolder stateHolder2 = this.biometricLocked;
        stateHolder2.setValue((Boolean) stateHolder.getValue());
        Intent intent = getIntent();
        // Only SEND and SEND_MULTIPLE actions are kept; any other action leaves the shared intent
        // null.
        this.sharedIntent.setValue(Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE") ? intent : null);
        this.threadId.setValue(getIntent().getStringExtra("threadId"));
        this.openFolder.setValue(getIntent().getStringExtra("openFolder"));
        this.chatThreadId.setValue(getIntent().getStringExtra("chatThreadId"));
        this.deviceId.setValue(parseDeviceId(getIntent()));
        MainScreenContent content = new MainScreenContent(this, 0);
        ComposableLambda function22 = new ComposableLambda(content, true, 2065763652);
        ViewGroup.LayoutParams layoutParams = ContentLayout.defaultParams;
        // If the content frame's first child is already a Compose view, it just gets the new
        // content. Otherwise a new view is created, the decor view gets this activity as
        // lifecycle, view-model-store and saved-state owner wherever none is set yet, and the new
        // view is installed.
        View childAt2 = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeContentView composeContentView = childAt2 instanceof ComposeContentView ? (ComposeContentView) childAt2 : null;
        if (composeContentView != null) {
            composeContentView.setParentCompositionContext(null);
            composeContentView.setContent(function22);
        } else {
            ComposeContentView composeContentView2 = new ComposeContentView(this);
            composeContentView2.setParentCompositionContext(null);
            composeContentView2.setContent(function22);
            View decorView2 = getWindow().getDecorView();
            if (LifecycleOwnerLookup.find(decorView2) == null) {
                decorView2.setTag(com.ixvevio.mail.R.id.view_tree_lifecycle_owner, this);
            }
            if (TextFormatUtils.findViewModelStoreOwner(decorView2) == null) {
                decorView2.setTag(com.ixvevio.mail.R.id.view_tree_view_model_store_owner, this);
            }
            if (SavedStateOwnerLookup.find(decorView2) == null) {
                decorView2.setTag(com.ixvevio.mail.R.id.view_tree_saved_state_registry_owner, this);
            }
            setContentView(composeContentView2, layoutParams);
        }
        // Posting queues the task behind the decor view's current message instead of running it
        // inline; onStart posts the same task when it re-locks.
        if (((Boolean) stateHolder2.getValue()).booleanValue()) {
            getWindow().getDecorView().post(new TransferAnswerObserver(27, this));
        }
        Coroutines.launch(LifecycleScopes.of(this), null, new ActivityCoroutine(this, null, 7), 3);
    }

    @Override // android.app.Activity
    public final void onDestroy() {
        super.onDestroy();
        // The retained state comes from a view-model holder that the next instance can reuse, so
        // clearing its extras lets that instance's setupSavedState store fresh ones.
        ImportOutcome importOutcome = getComponent().retainedState;
        if (importOutcome != null) {
            importOutcome.extras = null;
        }
    }

    /**
     * Like onCreate, this stores the new intent as shared content only for send actions.
     */
    @Override // android.app.Activity
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launch intent,
        // which keeps them consistent with the refreshed holders.
        setIntent(intent);
        this.threadId.setValue(intent.getStringExtra("threadId"));
        this.openFolder.setValue(intent.getStringExtra("openFolder"));
        this.chatThreadId.setValue(intent.getStringExtra("chatThreadId"));
        this.deviceId.setValue(parseDeviceId(intent));
        this.sharedIntent.setValue(Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.SEND_MULTIPLE") ? intent : null);
        this.threadId.setValue(intent.getStringExtra("threadId"));
        this.openFolder.setValue(intent.getStringExtra("openFolder"));
    }

    /**
     * Double-checked locking: the unlocked read skips synchronization once the holder exists, and
     * the second check inside the lock stops two threads that both saw null from each creating a
     * holder.
     */
    public final ActivityComponentHolder getComponent() {
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = new ActivityComponentHolder(this);
                }
            }
        }
        return this.component;
    }

    /**
     * Runs the base onCreate, then takes the retained state from the holder view model and records
     * it on the component. If that state has no extras yet, the component source's extras are
     * stored when the state allows it; otherwise DispatchHelper reports the misuse.
     */
    public final void setupSavedState(Bundle bundle) {
        super.onCreate(bundle);
        ViewModelLazy viewModelLazy = getComponent().viewModels;
        ImportOutcome importOutcome = ((ViewModelHolder) ViewModelLazy.createProvider(viewModelLazy.activity, viewModelLazy.owner).get(ClassKey.of(ViewModelHolder.class))).retainedState;
        getComponent().retainedState = importOutcome;
        if (importOutcome.extras == null) {
            ViewModelFactory extras = getComponent().source.extras();
            if (importOutcome.extrasAllowed) {
                importOutcome.extras = extras;
                return;
            }
            DispatchHelper.throwWithMessage2("setExtras should only be called for an Activity that extends ComponentActivity");
        }
    }

    /**
     * Clears any earlier result first, then reports success at once if the lock preference is off;
     * otherwise the helper's authenticate calls one of the two callbacks. It reads the live
     * preference rather than the cached enabled flag.
     */
    public final void checkBiometricLock() {
        this.biometricResult.setValue(null);
        BiometricSuccessCallback successCallback = new BiometricSuccessCallback(this, 0);
        BiometricErrorCallback errorCallback = new BiometricErrorCallback(this, 0);
        if (!((SharedPreferences) this.biometricLock.preferences).getBoolean("biometric_lock_enabled", false)) {
            successCallback.onSuccess();
            return;
        }
        this.biometricLock.authenticate(successCallback, errorCallback);
    }

    /**
     * Extracts a device token from the intent data and returns null whenever a part is missing. A
     * hyphenated key in the encoded fragment takes priority; otherwise the value after the
     * underscored key is taken from the whole string. The value stops at the first &, must start
     * with qm1_ before decoding, and is then URL-decoded as UTF-8. For example, the fragment
     * mail-device=qm1_a%2Bb&x=1 gives qm1_a%2Bb and then qm1_a+b.
     */
    public static String parseDeviceId(Intent intent) {
        if (intent == null) {
            return null;
        }
        Uri data = intent.getData();
        if (data == null) {
            return null;
        }
        String uriString = data.toString();
        // Quick rejection when neither spelling of the key appears anywhere in the string.
        if (!StringsKt.contains(uriString, "mail-device=", false) && !StringsKt.contains(uriString, "mail_device=", false)) {
            return null;
        }
        String fragment = data.getEncodedFragment();
        // A hyphenated key that appears only outside the fragment falls through to the underscore
        // search, finds nothing and ends as an empty, and so rejected, token.
        String linked = (fragment != null && StringsKt.contains(fragment, "mail-device=", false)) ? StringsKt.substringAfter(fragment, "mail-device=", fragment) : StringsKt.substringAfter(uriString, "mail_device=", "");
        String token = StringsKt.substringBefore(linked, "&", linked);
        if (StringsKt.isBlank(token) || !StringsKt.startsWith(token, "qm1_", false)) {
            return null;
        }
        try {
            // Malformed escapes such as a lone % make decode throw, and that exception is turned
            // into null.
            return URLDecoder.decode(token, "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Re-locks only when the lock is enabled, a stop was recorded and at least 30000 ms of elapsed
     * realtime have passed; elapsed realtime keeps counting in deep sleep and ignores clock
     * changes. For example, after a stop at 100000 ms, a start at 125000 stays unlocked and a
     * start at 130000 locks.
     */
    @Override // android.app.Activity
    public final void onStart() {
        super.onStart();
        if (((Boolean) this.biometricLockEnabled.getValue()).booleanValue()) {
            long j = this.lastStopElapsed;
            if (j > 0 && SystemClock.elapsedRealtime() - j >= 30000) {
                this.biometricLocked.setValue(Boolean.TRUE);
                getWindow().getDecorView().post(new TransferAnswerObserver(27, this));
            }
        }
        LifecycleOwner scope = LifecycleScopes.of(this);
        Dispatchers dispatcher = DispatcherHolder.defaultDispatcher;
        // Launches task variant 0 on the IO dispatcher; onStop launches variant 1 the same way.
        Coroutines.launch(scope, IoDispatcher.instance, new LifecycleSyncTask(this, null, 0), 2);
    }

    @Override // android.app.Activity
    public final void onStop() {
        // Stops caused by configuration changes such as rotation leave the stamp unchanged, so
        // recreating the activity does not count as leaving.
        if (((Boolean) this.biometricLockEnabled.getValue()).booleanValue() && !isChangingConfigurations()) {
            this.lastStopElapsed = SystemClock.elapsedRealtime();
        }
        LifecycleOwner scope = LifecycleScopes.of(this);
        Dispatchers dispatcher = DispatcherHolder.defaultDispatcher;
        Coroutines.launch(scope, IoDispatcher.instance, new LifecycleSyncTask(this, null, 1), 2);
        super.onStop();
    }
}
