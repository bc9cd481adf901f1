/*
 * Supplies an animation duration multiplier from the global animator_duration_scale setting, and
 * acts as its own ExecutionContext element through the ContextOps helpers. The first
 * getDurationScale call gets or creates one observed value per Context in the lock-guarded
 * ViewCompositionUtils.instance map. It copies that value's current reading into scaleState and
 * launches a job in recomposeScope, so recomposeScope must be assigned before that call. Later
 * calls only read scaleState.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

public final class AnimatorDurationScale implements DurationScale {

    public final Context context;
    /**
     * Starts at 1.0 and holds the last scale read; every call returns it.
     */
    public final FloatCell scaleState;
    public LaunchScope recomposeScope;
    /**
     * Null until the first call gets through setup; once set, getDurationScale skips straight to
     * reading scaleState.
     */
    public JobHandle scaleJob;

    public AnimatorDurationScale(Context context) {
        this.context = context;
        this.scaleState = new FloatCell(1.0f);
    }

    @Override
    public final float getDurationScale() {
        if (this.scaleJob == null) {
            Context context = this.context;
            ItemStateMap itemStateMap = ViewCompositionUtils.instance;
            ObservableValue scaleFactorFlow;
            // The map is shared by all instances, so the lookup and insert run under its lock and
            // each Context gets only one observed value.
            synchronized (itemStateMap) {
                Object second = itemStateMap.get(context);
                if (second == null) {
                    ContentResolver contentResolver = context.getContentResolver();
                    Uri settingUri = Settings.Global.getUriFor("animator_duration_scale");
                    EventChannel bufferedChannel = ChannelFactory.create(-1, 6, null);
                    SettingObserver observer = new SettingObserver(bufferedChannel, Handlers.createAsync(Looper.getMainLooper()));
                    ObserveSettingBlock getter = new ObserveSettingBlock(contentResolver, settingUri, observer, bufferedChannel, context, null);
                    LambdaFlow settingFlow = new LambdaFlow(15, getter);
                    ParentJob parentJob = new ParentJob(null);
                    // Reading the field loads the dispatcher class.
                    DispatcherBase defaultDispatcher = DispatcherPool.DEFAULT;
                    ExecutionContext scopeContext = ContextOps.combine(parentJob, UiDispatcher.INSTANCE);
                    // Seeds the observed value with the setting read now, or 1.0 when it is
                    // absent, and runs it in a scope built from a fresh ParentJob and
                    // UiDispatcher.INSTANCE.
                    second = StateFlows.stateIn(settingFlow, new LaunchScope(scopeContext), new SharingPolicy(),
                            Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f));
                    itemStateMap.put(context, second);
                }
                scaleFactorFlow = (ObservableValue) second;
            }
            float value = ((Number) scaleFactorFlow.getValue()).floatValue();
            this.scaleState.set(value);
            LaunchScope coroutineScope = this.recomposeScope;
            if (coroutineScope == null) {
                DispatchHelper.throwIllegalStateWithMessage("MotionDurationScale scale factor requested before recomposer loop start");
                return 0.0f;
            }
            // The job receives both the observed value and this instance; because scaleJob is now
            // non-null, later calls do not launch again.
            this.scaleJob = Coroutines.launch(coroutineScope, null, new LoadLabelCoroutine(scaleFactorFlow, this, null, 25), 3);
        }
        return this.scaleState.get();
    }

    @Override
    public final Object applyVisitor(ContextFolder folder, Object obj) {
        return folder.fold(obj, this);
    }

    @Override
    public final ExecutionContext interceptContext(ContextKey key) {
        return ContextOps.without(this, key);
    }

    @Override
    public final ExecutionContext mergeContext(ExecutionContext other) {
        return ContextOps.combine(this, other);
    }

    @Override
    public final ContextElement wrapContext(ContextKey key) {
        return ContextOps.elementFor(this, key);
    }
}
