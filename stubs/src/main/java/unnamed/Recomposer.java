package unnamed;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Stand-in for Jetpack Compose's Recomposer and its Android frame clock: a state write schedules
 * one frame on the main Looper; the frame recomposes the invalid scopes of every composition and
 * lets every live root re-measure and redraw (layout and drawing may have read the state).
 */
final class Recomposer {
    private static final LinkedHashSet<Composition> live = new LinkedHashSet<>();
    private static Handler handler;
    private static final Runnable FRAME = Recomposer::frame;

    private Recomposer() {
    }

    static void register(Composition composition) {
        live.add(composition);
    }

    static void unregister(Composition composition) {
        live.remove(composition);
    }

    static void schedule(Composition composition) {
        scheduleFrame();
    }

    static void scheduleFrame() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (!handler.hasCallbacks(FRAME)) {
            // This stub posts frames to the main Looper as plain messages, with at most one
            // pending, rather than timing them to Choreographer as Compose's Android frame clock
            // does.
            handler.post(FRAME);
        }
    }

    private static void frame() {
        for (Composition composition : new ArrayList<>(live)) {
            if (!composition.recompose() && composition.onApplied != null) {
                composition.onApplied.run();
            }
        }
    }
}
