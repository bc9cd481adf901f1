package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Jetpack Compose's effects: LaunchedEffect (a coroutine on the main thread started
 * when the effect enters the composition or its keys change, cancelled when it leaves),
 * DisposableEffect (its onDispose runs when it leaves or the keys change), SideEffect (runs after
 * each pass) and rememberCoroutineScope.
 */
public final class Effects {
    private Effects() {
    }

    public static void launchedEffect(Object block, bw0 c, Object key) {
        launched(new Object[] {key}, block, c);
    }

    public static void launchedEffect2(Object key1, Object key2, Object block, bw0 c) {
        launched(new Object[] {key1, key2}, block, c);
    }

    public static void launchedEffectKeys(Object[] keys, Object block, bw0 c) {
        launched(keys, block, c);
    }

    static void launched(Object[] keys, Object block, bw0 c) {
        c.startReplaceGroup(-1288466761);
        boolean changed = false;
        for (Object k : keys) {
            changed |= c.changed(k);
        }
        Object value = c.rememberedValue();
        if (changed || value == Empty.INSTANCE) {
            c.updateRememberedValue(new Launched((Function2) block));
        }
        c.endReplaceGroup();
    }

    public static void disposableEffect(Object key, Object effect, bw0 c) {
        disposable(new Object[] {key}, effect, c);
    }

    public static void onKey(Object key, Object effect, bw0 c) {
        disposable(new Object[] {key}, effect, c);
    }

    static void disposable(Object[] keys, Object effect, bw0 c) {
        c.startReplaceGroup(-1371986847);
        boolean changed = false;
        for (Object k : keys) {
            changed |= c.changed(k);
        }
        Object value = c.rememberedValue();
        if (changed || value == Empty.INSTANCE) {
            c.updateRememberedValue(new Disposable((Function1) effect));
        }
        c.endReplaceGroup();
    }

    public static void sideEffect(Object effect, bw0 c) {
        ((Composer) c).sideEffect(() -> Lambdas.run(effect));
    }

    public static void onEveryPass(Object effect, bw0 c) {
        sideEffect(effect, c);
    }

    // Its callers (MailListKt, tr3.j) keep the scope in a remembered slot of their own, so no slot
    // is taken here; the scope is cancelled when that slot is forgotten.
    public static CoroutineScope rememberCoroutineScope(bw0 c) {
        // Each call builds a new scope, and this method neither remembers nor cancels it.
        // Compose's rememberCoroutineScope keeps one scope per call site across recompositions and
        // cancels it when the call leaves the composition.
        return new SlotScope();
    }

    /** A composition's coroutine scope that its own remembered slot cancels when forgotten. */
    static final class SlotScope extends UiScope implements RememberObserver {
        SlotScope() {
            super(SupervisorKt.SupervisorJob(null).plus(Remember.MAIN));
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(this, null);
        }
    }

    /** The remembered LaunchedEffect. */
    static final class Launched implements RememberObserver {
        private final Function2 block;
        private Job job;

        Launched(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            // This scope has its own SupervisorJob on Remember.MAIN, so the launched job is not a
            // child of the composition's effect context. Compose's LaunchedEffect launches in the
            // composer's applyCoroutineContext instead.
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Remember.MAIN));
            job = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    /** The remembered DisposableEffect; its effect answers the onDispose handle. */
    static final class Disposable implements RememberObserver {
        private final Function1 effect;
        private Object handle;

        Disposable(Function1 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            handle = effect.invoke(DisposableScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            // The handle is not cleared after it is disposed. Compose's DisposableEffect sets its
            // stored onDispose result to null once that result has run.
            if (handle instanceof DisposableResult) {
                ((DisposableResult) handle).dispose();
            } else if (handle instanceof kotlinx.coroutines.DisposableHandle) {
                ((kotlinx.coroutines.DisposableHandle) handle).dispose();
            } else {
                Lambdas.run(handle);
            }
        }
    }
}
