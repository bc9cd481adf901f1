/*
 * A coroutine body that calls onSave when saving is enabled, the account is signed in and not
 * busy, and at least 45 seconds have passed since the time stored in lastRun. It updates that
 * stored time before making the call.
 */
package unnamed;

public final class PeriodicSaveJob extends hz2 implements fv0 {
    public final boolean $enabled;
    public final CalendarAccountData $state;
    public final pu0 $onSave;
    public final rw1 $now;
    public final rw1 $lastRun;

    public PeriodicSaveJob(boolean enabled, CalendarAccountData state, pu0 onSave, rw1 now, rw1 lastRun, g70 continuation) {
        super(2, continuation);
        this.$enabled = enabled;
        this.$state = state;
        this.$onSave = onSave;
        this.$now = now;
        this.$lastRun = lastRun;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        p80 coroutineScope = (p80) scope;
        // Each call builds a fresh instance through l, bound to the given continuation, and runs
        // it at once with the unit value.
        PeriodicSaveJob job = (PeriodicSaveJob) l((g70) continuation, coroutineScope);
        xc3 unit = xc3.a;
        job.n(unit);
        return unit;
    }

    @Override
    public final g70 l(g70 continuation, Object value) {
        rw1 now = this.$now;
        rw1 lastRun = this.$lastRun;
        // The copy shares the same rw1 holders, so a lastRun time written by one run is seen by
        // the next.
        return new PeriodicSaveJob(this.$enabled, this.$state, this.$onSave, now, lastRun, continuation);
    }

    @Override
    public final Object n(Object result) {
        ResultChecks.throwOnFailure(result);
        if (this.$enabled) {
            CalendarAccountData state = this.$state;
            // A signed-out or busy state skips the save without touching lastRun, so the next
            // eligible run can fire right away.
            if (state.signedIn && !state.busy) {
                zv2 now = this.$now;
                long nowValue = ((Number) now.getValue()).longValue();
                rw1 lastRun = this.$lastRun;
                // Fires at most once every 45 seconds.
                if (nowValue - ((Number) lastRun.getValue()).longValue() >= 45000L) {
                    // The time is read again from now rather than reusing nowValue. For example,
                    // last 10000 and now 55000 give a gap of 45000, which passes, and 55000 is
                    // recorded.
                    lastRun.setValue(((Number) now.getValue()).longValue());
                    this.$onSave.a();
                }
            }
        }
        return xc3.a;
    }
}
