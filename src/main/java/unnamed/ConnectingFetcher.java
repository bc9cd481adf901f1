/*
 * Races connection attempts taken from a Source and returns the first one that completes without a
 * failure or a follow-up request. nextResult launches a new attempt at most every 250 ms while
 * others are still in flight, and waits on the pending queue for their outcomes in between. The
 * first IOException is kept and later ones are attached to it as suppressed. Follow-up requests go
 * back to the front of source.requests, while requests dropped by cancelInFlight are retried at
 * the back. inFlight is shared with the tasks that connect schedules, and it is emptied whenever
 * nextResult leaves.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

public final class ConnectingFetcher implements Fetcher {
    public final Source source;
    public final Scheduler scheduler;
    public final CopyOnWriteArrayList inFlight;
    public final LinkedBlockingDeque pending;
    /**
     * The time at which another attempt may start. Until then, nextResult only waits for results
     * from attempts already in flight.
     */
    public long nextRunNanos;

    public ConnectingFetcher(Source source, Scheduler scheduler) {
        scheduler.getClass();
        this.source = source;
        this.scheduler = scheduler;
        this.nextRunNanos = Long.MIN_VALUE;
        this.inFlight = new CopyOnWriteArrayList();
        this.pending = new LinkedBlockingDeque();
    }

    @Override
    public final Source getSource() {
        return source;
    }

    @Override
    public final FetchResult nextResult() {
        try {
            IOException firstException = null;
            try {
                // The first pass always launches an attempt, because the wait branch needs a
                // non-empty inFlight. Example: an attempt starts at t=0 and nextRunNanos becomes
                // 250 ms. At t=100 ms the loop polls pending for up to 150 ms, and if nothing
                // arrives the next pass after t=250 ms launches another attempt.
                while (!this.inFlight.isEmpty() || this.source.hasNext(null)) {
                    Source source = this.source;
                    if (source.state.canceled) {
                        throw new IOException("Canceled");
                    }
                    AccountStore clock = this.scheduler.clock;
                    long nowNanos = System.nanoTime();
                    long waitNanos = this.nextRunNanos - nowNanos;
                    PendingResult result;
                    if (!this.inFlight.isEmpty() && waitNanos > 0) {
                        result = null;
                    } else {
                        result = connect();
                        waitNanos = 250000000;
                        this.nextRunNanos = nowNanos + 250000000;
                    }
                    if (result == null) {
                        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
                        CopyOnWriteArrayList inFlight = this.inFlight;
                        // The result's request is removed from inFlight so that cancelInFlight
                        // will not cancel or retry a request that has already reported.
                        if (!inFlight.isEmpty() && (result = (PendingResult) this.pending.poll(waitNanos, timeUnit)) != null) {
                            inFlight.remove(result.request);
                        } else {
                            result = null;
                        }
                        if (result == null) {
                            continue;
                        }
                    }
                    Request nextRequest = result.nextRequest;
                    // A result with neither a follow-up nor a failure wins the race. The other
                    // attempts are cancelled first, then this request is finished if needed, and
                    // it is returned only if finishing also produced no follow-up or failure.
                    if (nextRequest == null && result.failure == null) {
                        cancelInFlight();
                        Request request = result.request;
                        if (!request.isReady()) {
                            result = request.finishConnect();
                        }
                        boolean done = result.nextRequest == null && result.failure == null;
                        if (done) {
                            return result.request.complete();
                        }
                    }
                    Throwable th = result.failure;
                    if (th != null) {
                        // Non-IO throwables end the race at once. IOExceptions are collected so
                        // the loop can keep trying other requests.
                        if (th instanceof IOException) {
                            if (firstException == null) {
                                firstException = (IOException) th;
                            } else {
                                ThrowableUtils.addSuppressed(firstException, th);
                            }
                        } else {
                            throw th;
                        }
                    }
                    Request retryRequest = result.nextRequest;
                    if (retryRequest != null) {
                        // addFirst makes the follow-up the next request that source.next returns.
                        source.requests.addFirst(retryRequest);
                    }
                }
            } finally {
                // This runs on return and on throw, so no attempt outlives the call.
                cancelInFlight();
            }
            throw firstException;
        } catch (Throwable th2) {
            // rethrow passes checked exceptions through without wrapping them.
            throw rethrow(th2);
        }
    }

    /**
     * The iterator is a snapshot of the CopyOnWriteArrayList. Each request is cancelled, and any
     * retry it offers is queued at the back of source.requests.
     */
    public final void cancelInFlight() {
        Iterator it = this.inFlight.iterator();
        it.getClass();
        while (it.hasNext()) {
            Request request = (Request) it.next();
            request.cancel();
            Request retryRequest = request.retry();
            if (retryRequest != null) {
                this.source.requests.addLast(retryRequest);
            }
        }
        this.inFlight.clear();
    }

    /**
     * Returns a result at once when the next request is already ready or could not be created. If
     * the source next throws, that failure is wrapped in a FailedRequest, and its stored result is
     * returned. Otherwise the request is added to inFlight and a ConnectTask is scheduled with no
     * delay, and the method returns null. It also returns null when the source has nothing left.
     */
    public final PendingResult connect() {
        Source source = this.source;
        if (source.hasNext(null)) {
            Request request = null;
            try {
                request = source.next();
            } catch (Throwable th) {
                request = new FailedRequest(th);
            }
            if (request.isReady()) {
                return new PendingResult(request, null, 6);
            }
            if (request instanceof FailedRequest) {
                return ((FailedRequest) request).result;
            }
            this.inFlight.add(request);
            this.scheduler.executor().schedule(new ConnectTask(LogTags.clientName + " connect " + source.client.config.getHost(), request, this), 0L);
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
