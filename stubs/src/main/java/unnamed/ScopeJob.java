package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

/** Stands in for kotlinx.coroutines.Job(parent) (renamed ScopeJob): a real completable job. */
public final class ScopeJob extends JobImpl {
    public ScopeJob(Job parent) {
        super(parent);
    }
}
