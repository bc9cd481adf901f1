/*
 * One Action class that covers many small jobs. taskId picks a case in compute, which casts
 * payload to the type that case expects. The case then either returns a value, or performs a side
 * effect and returns UnitResult.INSTANCE. A payload of the wrong type for its id throws
 * ClassCastException. Any id without its own case, including any id outside 0 to 28, falls to
 * default, which registers a CallbackObserver on a lifecycle host.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public final class SwitchTask implements Action {
    public final int taskId;

    public final Object payload;

    /**
     * The long argument is not used. taskId is fixed at 2, and that case reads value from the
     * payload as a ShadowDrawer, so the DrawSource passed here must also be one.
     */
    public SwitchTask(DrawSource payload, long ignored) {
        this.taskId = 2;
        this.payload = payload;
    }

    @Override
    public final Object compute() {
        Object result = null;
        UnitResult unit = UnitResult.INSTANCE;
        Object payload = this.payload;
        switch (this.taskId) {
            default: {
                // In the default case the payload must be a RegistryNode.
                LifecycleHost host = (RegistryNode) payload;
                host.registry().register(new CallbackObserver(0, host));
                return unit;
            }
            case 28:
                return WindowStyleHelper.styleOf((WindowParams) payload);
            case 27: {
                StateSaver saver = ((SavedStateOwner) payload).saver;
                if (saver != null) {
                    // Starts from a fresh empty bundle that the saver fills.
                    Bundle bundle = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                    saver.saveTo(bundle);
                    // Callers get null both when there is no saver and when the saver stored
                    // nothing, so they never receive an empty bundle.
                    if (!bundle.isEmpty()) {
                        result = bundle;
                    }
                }
                return result;
            }
            case 26: {
                LazyValueHolder holder = (LazyValueHolder) payload;
                ValueMapper mapper = holder.mapper;
                Object value = holder.value;
                // An unset value goes to the illegal-argument helper instead of the mapper.
                if (value != null) {
                    result = mapper.apply(holder, value);
                } else {
                    DispatchHelper.throwIllegalArgumentWithMessage("Value should be initialized");
                }
                return result;
            }
            case 25: {
                ActiveSession session = ((SessionHolder) payload).session;
                session.release();
                return unit;
            }
            case 24:
                // Cases 24, 23, 18 and 9 only release a resource and return unit.
                CloseUtils.closeQuietly((Closeable) ((ResourceHolder) payload).resource);
                return unit;
            case 23:
                CloseUtils.closeQuietly((ClosableStream) payload);
                return unit;
            case 22:
                // Returns 1.0f once progress reaches 1 and 0.3f otherwise, so 0.99 gives 0.3f. NaN
                // also gives 0.3f because the negated comparison is true. The result is a boxed
                // Float.
                return !(((ProgressSource) payload).getProgress() >= 1.0f) ? 0.3f : 1.0f;
            case 21: {
                // The fraction is passed to lerp with 24 and 16 as the endpoints.
                float size = MathUtils.lerp(24.0f, 16.0f, ((FractionSource) payload).getFraction());
                return new SizeValue(size);
            }
            case 20:
                return new StateSourceWrapper((StateSource) payload);
            case 19:
                return MutableStateFactory.of(((CustomLabel) payload).state);
            case 18:
                DisposableNode.dispose((DisposableNode) payload);
                return unit;
            case 17:
                return MailSyncManager.getInstance(((MailSyncController) payload).context);
            case 16: {
                Context context = (Context) payload;
                // No FLAG_ACTIVITY_NEW_TASK is added, so the payload should be an Activity
                // context; Android rejects startActivity from other contexts without that flag.
                // The extra carries this app's package name.
                context.startActivity(new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName()));
                return unit;
            }
            case 15: {
                InputHost host = (InputHost) payload;
                // false tells BaseInputConnection that the view is not a full editor.
                return new BaseInputConnection(host.view, false);
            }
            case 14: {
                Object systemService = ((View) ((ViewHost) payload).view).getContext().getSystemService("input_method");
                // Calling getClass on a null service throws NullPointerException, so a missing
                // input method service fails here rather than at first use.
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 13:
                return ContextUtils.wrap(((ScopeOwner) payload).scopeContext());
            case 12: {
                FrameConnection connection = (FrameConnection) payload;
                try {
                    // An IOException during the ping fails the whole connection, with
                    // PROTOCOL_ERROR for both codes and the exception passed along.
                    connection.writer.ping(2, 0, false);
                } catch (IOException e) {
                    StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
                    connection.failConnection(code, code, e);
                }
                return unit;
            }
            case 11:
                // Cases 11, 5 and 4 return the payload itself; only the cast checks it.
                return (List) payload;
            case 10: {
                EnumValuesSerializer serializer = (EnumValuesSerializer) payload;
                Enum[] values = serializer.values;
                // Sized to the enum count, with one element added per constant, by name and in
                // array order.
                GeneratedDescriptor descriptor = new DeliveryStateDescriptor(values.length);
                for (Enum value : values) {
                    descriptor.addElement(value.name(), false);
                }
                return descriptor;
            }
            case 9:
                ((ClosableResource) payload).close();
                return unit;
            case 8:
                return ((ValueSupplier) payload).get();
            case 7:
                return new WeightedItem((AccountInfo) payload, 0.0f);
            case 6: {
                Action action = ((ServiceProxy) payload).callback;
                // The callback runs only if it is set, but TRUE is returned either way.
                if (action != null) {
                    action.compute();
                }
                return Boolean.TRUE;
            }
            case 5:
                return (Rect2) payload;
            case 4:
                return (TextValue) payload;
            case 3:
                return new ObjectArrayIterator((Object[]) payload);
            case 2:
                return ((ShadowDrawer) (DrawSource) payload).value;
            case 1:
                return ((ValueOwner) payload).currentValue();
            case 0:
                // Converts 125 through the density scope.
                return ((DensityScope) payload).toPixels(125.0f);
        }
    }

    public SwitchTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }
}
