package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.Arrays;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * Stand-in for Jetpack Compose's remember family (remember, remember with keys, rememberSaveable,
 * rememberScrollState, rememberCoroutineScope): a value computed once per group position, again
 * when a key changes. Saveable values are only remembered (no process-death restore here).
 */
public final class Remember {
    /** The main-thread dispatcher composition effects run on (the frame clock's thread). */
    static final CoroutineDispatcher MAIN = ExecutorsKt.from(new MainExecutor());

    private Remember() {
    }

    /** remember(keys...) { factory() }: Function0, Action or any supplier shape. */
    public static Object remember(Object[] keys, Object factory, bw0 c) {
        boolean changed = false;
        if (keys != null) {
            for (Object k : keys) {
                changed |= c.changed(k);
            }
        }
        Object value = c.rememberedValue();
        if (changed || value == Empty.INSTANCE) {
            value = ((Function0) factory).invoke();
            c.updateRememberedValue(value);
        }
        return value;
    }

    public static Object remember(Object factory, bw0 c) {
        return remember(null, factory, c);
    }

    public static ScrollState scrollState(bw0 c) {
        c.startReplaceGroup(-1464256199);
        Object value = c.rememberedValue();
        if (value == Empty.INSTANCE) {
            value = new ScrollState(0);
            c.updateRememberedValue(value);
        }
        c.endReplaceGroup();
        return (ScrollState) value;
    }

    /** rememberCoroutineScope(): a scope on the main thread, cancelled when it leaves the composition. */
    public static CoroutineScope coroutineScope(bw0 c) {
        Object value = c.rememberedValue();
        if (value == Empty.INSTANCE) {
            value = new ScopeHolderObserver();
            c.updateRememberedValue(value);
        }
        return ((ScopeHolderObserver) value).scope;
    }

    static boolean sameKeys(Object[] a, Object[] b) {
        return Arrays.equals(a, b);
    }

    private static final class MainExecutor implements Executor {
        private Handler handler;

        @Override
        public void execute(Runnable command) {
            if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
                handler = new Handler(Looper.getMainLooper());
            }
            handler.post(command);
        }
    }

    /** The remembered holder of a composition coroutine scope. */
    static final class ScopeHolderObserver implements RememberObserver {
        /**
         * The scope has its own SupervisorJob on a main-Looper dispatcher rather than being a
         * child of the composition's effect context as in Compose, so only onForgotten cancels it.
         */
        final CoroutineScope scope = new UiScope(SupervisorKt.SupervisorJob(null).plus(MAIN));

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }
}
