/*
 * Runs the frame callbacks queued on a FrameDispatcher and can be reached both as a Choreographer
 * frame callback and as a Runnable. Both entry points call scheduleNext first, then touch the
 * dispatcher's scheduled flag and callback lists only under its lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackRunner implements Choreographer.FrameCallback, Runnable {
    public final FrameDispatcher owner;

    public FrameCallbackRunner(FrameDispatcher owner) {
        super();
        this.owner = owner;
    }

    // Swaps the callback lists under the lock, then runs the swapped-out callbacks.
    @Override
    public final void doFrame(long frameTimeNanos) {
        // Removes any pending post of this runner from the handler, so the Runnable path does not
        // also run for this frame.
        owner.handler.removeCallbacks(this);

        owner.scheduleNext();
        FrameDispatcher ownerLocal = owner;
        Object lock = ownerLocal.lock;
        ArrayList source;
        ArrayList target;
        synchronized (lock) {
            // With nothing scheduled the frame does nothing, for example after run has already
            // cleared the flag.
            if (ownerLocal.scheduled) {
                ownerLocal.scheduled = false;
                source = ownerLocal.callbacks;
                // After the swap, owner.callbacks is the other list, so this batch can run outside
                // the lock without copying.
                ownerLocal.callbacks = ownerLocal.pendingCallbacks;
                ownerLocal.pendingCallbacks = source;
                target = source;
            } else {
                return;
            }
        }
        int index = 0;
        int size = target.size();

        // Runs outside the lock; size is read once before the loop.
        while (index < size) {
            Choreographer.FrameCallback callback = (Choreographer.FrameCallback) target.get(index);
            callback.doFrame(frameTimeNanos);
            index++;
        }

        // Leaves the list empty for reuse on the next swap.
        target.clear();
    }

    @Override
    public final void run() {
        owner.scheduleNext();

        FrameDispatcher ownerLocal = owner;
        synchronized (ownerLocal.lock) {
            // The runner unregisters from the Choreographer and clears scheduled only when no
            // callbacks are queued.
            if (ownerLocal.callbacks.isEmpty()) {
                ownerLocal.choreographer.removeFrameCallback(this);
                ownerLocal.scheduled = false;
            }
        }
    }
}
