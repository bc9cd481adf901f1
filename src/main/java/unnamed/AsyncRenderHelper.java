package unnamed;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public abstract class AsyncRenderHelper {
    // Cached "has at least 4 cores" result; null = not yet computed.
    public static Boolean cachedMultiCore;

    public static final gi0 dispatcherLocal;

    static {
        k3 executorHolder = new k3(4);
        dispatcherLocal = new gi0(executorHolder, 1);
    }

    // Runs an en task on the provided Executor when the text is long enough
    // and the device qualifies; rejected executions are ignored.
    public static final void dispatchRender(ke state, g53 styleRun,
            zr0 runStyleNode, List styleRuns, bw0 composer) {
        Executor executor = (Executor) composer.j(dispatcherLocal);
        if (executor != null && shouldRenderAsync(state.h.length())) {
            composer.b0(-518737659);
            f91 layoutDirection = (f91) composer.j(r40.n);
            fd0 density = (fd0) composer.j(r40.h);
            try {
                executor.execute(new en(styleRun, layoutDirection, styleRuns, state, density, runStyleNode, 0));
            } catch (RejectedExecutionException ignored) {
            }
            composer.p(false);
            return;
        }
        composer.b0(-517090505);
        composer.p(false);
    }

    // True on API 28+ for lengths in [8, 1000) on devices with at least 4 cores.
    public static final boolean shouldRenderAsync(int charCount) {
        // Checks are done in order: API 28 or later, then 8 ≤ length < 1000 (0x3E8), then at least
        // 4 cores. Hex 0x08 is 8.
        boolean supported = Build.VERSION.SDK_INT >= 28;
        if (!supported || charCount < 0x08 || charCount >= 0x3E8) {
            return false;
        }
        Boolean cached = cachedMultiCore;
        // The core count is computed once and cached. Without a lock, two threads may both compute
        // it, which does no harm.
        if (cached == null) {
            int cores = Runtime.getRuntime().availableProcessors();
            cached = cores >= 4;
            cachedMultiCore = cached;
        }
        return cached;
    }
}
