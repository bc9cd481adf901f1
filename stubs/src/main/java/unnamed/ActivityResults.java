package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import java.util.UUID;

/**
 * Stand-in for AndroidX activity-compose's rememberLauncherForActivityResult(contract, onResult)
 * under the alias ActivityResults: registers a key with the hosting activity's result registry
 * while in the composition (unregistered when it leaves) and answers its launcher; the result goes
 * to the latest onResult.
 */
public final class ActivityResults {
    private ActivityResults() {
    }

    public static ResultLauncher rememberLauncher(Object contract, Object onResult, bw0 c, int changed) {
        c.startReplaceGroup(-1408504823);
        Context context = (Context) c.consume(PlatformLocals.CONTEXT);
        Object value = c.rememberedValue();
        Registration registration;
        if (value == Empty.INSTANCE) {
            // The key comes from plain remember, so a recreated activity registers a new key.
            // Compose keeps the key with rememberSaveable, so a result that is still pending
            // survives recreation.
            registration = new Registration(registryOf(context), "rememberLauncherForActivityResult#" + UUID.randomUUID(), (ResultContract) contract);
            c.updateRememberedValue(registration);
        } else {
            registration = (Registration) value;
        }
        registration.onResult = onResult;
        c.endReplaceGroup();
        return registration.launcher;
    }

    private static ResultRegistry registryOf(Context context) {
        Context ctx = context;
        while (ctx instanceof ContextWrapper) {
            if (ctx instanceof BaseActivity) {
                return ((BaseActivity) ctx).resultRegistry;
            }
            ctx = ((ContextWrapper) ctx).getBaseContext();
        }
        // Compose throws when no ActivityResultRegistryOwner is provided; this stub instead falls
        // back to starting the activity, and no result ever comes back.
        return new StartOnly(context);
    }

    /** The registered key: remembered, so the registration lives as long as the composition keeps it. */
    static final class Registration implements RememberObserver, UpdateListener {
        final ResultRegistry registry;
        final String key;
        final ResultContract contract;
        final ResultLauncher launcher;
        Object onResult;

        Registration(ResultRegistry registry, String key, ResultContract contract) {
            this.registry = registry;
            this.key = key;
            this.contract = contract;
            this.launcher = new ResultLauncher(registry, key, contract, contract.kind);
        }

        @Override
        public void onRemembered() {
            registry.registerKey(key);
            registry.attach(key, this, contract);
        }

        @Override
        public void onForgotten() {
            registry.unregister(key);
        }

        @Override
        public void onUpdate(Object result) {
            Lambdas.run(onResult, result);
        }
    }

    /** Outside an activity with a registry: the request is started, and no result comes back. */
    static final class StartOnly extends ResultRegistry {
        final Context context;

        StartOnly(Context context) {
            this.context = context;
        }

        @Override
        public void onLaunch(int requestCode, ResultContract contract, Object input) {
            Intent intent = contract.createIntent(context, input).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
