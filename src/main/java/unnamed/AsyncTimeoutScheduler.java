package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class AsyncTimeoutScheduler {
    /**
     * Starts the daemon watchdog thread once, on the first timeout, then adds this node to the
     * heap ordered by timeoutAt.
     */
    public static void scheduleTimeout(TimeoutNode scheduler) {
        if (TimeoutNode.head == null) {
            TimeoutNode.head = new TimeoutNode();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        long timeoutNanos = scheduler.timeoutNanos;
        boolean hasDeadline = scheduler.hasDeadline;
        if (timeoutNanos == 0 || !hasDeadline) {
            if (timeoutNanos != 0) {
                scheduler.timeoutAt = timeoutNanos + nanoTime;
            } else {
                if (!hasDeadline) {
                    throw new AssertionError();
                }
                scheduler.timeoutAt = scheduler.deadlineNanoTime();
            }
        } else {
            // With both a timeout and a deadline, the sooner one is used; for example, a timeout
            // of 5s and a deadline 3s away give timeoutAt = now + 3s.
            scheduler.timeoutAt = Math.min(timeoutNanos, scheduler.deadlineNanoTime() - nanoTime) + nanoTime;
        }
        PolyVector pv = TimeoutNode.queue;
        pv.size++;
        TimeoutNode[] children = (TimeoutNode[]) pv.heap;
        // The heap is 1-based, so it doubles in size when size reaches the array length.
        if (pv.size == children.length) {
            TimeoutNode[] childrenNew = new TimeoutNode[children.length * 2];
            ArrayHelpers.copyIntoDefault(children, childrenNew, 0, 0, 14);
            pv.heap = childrenNew;
        }
        pv.siftUp(pv.size, scheduler);
        // A new head at index 1 changes the soonest wake time, so the watchdog is signalled to
        // wait again.
        if (scheduler.index == 1) {
            TimeoutNode.condition.signal();
        }
    }

    /**
     * Returns null when the caller should loop again, the head sentinel after a full idle period
     * with no nodes, or an expired node taken out of the queue with state 2.
     */
    public static TimeoutNode takeNextTimeout() throws InterruptedException {
        PolyVector pv = TimeoutNode.queue;
        TimeoutNode scheduler = ((TimeoutNode[]) pv.heap)[1];
        if (scheduler == null) {
            long nanoTime = System.nanoTime();
            TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            if ((((TimeoutNode[]) pv.heap)[1] != null) || System.nanoTime() - nanoTime < TimeoutNode.idleTimeoutNanos) {
                // A node was queued or the idle wait ended early, so inform the caller it should try again.
                return null;
            }
            // Idle for long enough: hand back the head sentinel.
            return TimeoutNode.head;
        }

        long waitNanos = scheduler.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            // Either a timeout timed out, a new timeout occurred or we were notified.
            // In all cases we want to restart the loop.
            TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }

        // The first queued node timed out.
        pv.remove(scheduler);
        scheduler.state = 2;
        return scheduler;
    }
}
