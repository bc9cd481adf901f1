/*
 * Runs a nested task that, when applied, folds its own changes and bookkeeping into the parent
 * task held in `delegate`. The constructor tells the parent that a nested task is active. The
 * `finished` flag makes nestedDeactivated run at most once, from whichever of dispose or apply
 * reaches it first. apply computes optimistic merges outside the registry lock. Inside the lock it
 * validates, applies the changes, advances the parent if its id is behind, and merges invalid ids,
 * previous ids and pinned handles into the parent.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class CancellableTask extends TaskBase {

    public final TaskBase delegate;
    /**
     * Set once the parent has been told this nested task ended; it guards against a second
     * nestedDeactivated call.
     */
    public boolean finished;

    public CancellableTask(long id, IdSet group, Lambda1 onSuccess, Lambda1 onFailure, TaskBase delegate) {
        super(id, group, onSuccess, onFailure);
        this.delegate = delegate;
        delegate.nestedActivated();
    }

    @Override()
    public final void dispose() {
        // Repeated dispose calls do nothing.
        if (disposed)
            return;
        super.dispose();
        if (finished)
            return;
        finished = true;
        delegate.nestedDeactivated();
    }

    @Override()
    public final ApplyResult apply() {
        // a parent that is already applied or disposed cannot take the changes
        if (delegate.applied || delegate.disposed) {
            return new ApplyFailure(this);
        }
        ChangeSet changes = modified;
        long currentId = id;
        // Merges are computed before taking the lock, and only when there is a change set at all.
        HashMap merges = changes != null ? TaskRegistry.optimisticMerges(delegate.currentId(), this, delegate.getInvalid()) : null;
        Object lock = TaskRegistry.LOCK;
        synchronized (lock) {
            TaskRegistry.validateOpen(this);
            // An empty or missing change set skips conflict handling and only releases pinning.
            if (changes != null && changes.size != 0) {
                ApplyResult result = innerApplyLocked(delegate.currentId(), changes, merges, delegate.getInvalid());
                // On any non-success result it returns before `applied` or `finished` is set, and
                // the parent's change set is left as it was.
                if (!result.equals(ApplySuccess.INSTANCE))
                    return result;
                ChangeSet parentChanges = delegate.getModified();
                // If the parent already has changes, these are added to them. Otherwise the set
                // itself is handed over and `modified` is cleared, so only the parent holds it.
                if (parentChanges != null) {
                    parentChanges.addAll(changes);
                } else {
                    delegate.setModified(changes);
                    modified = null;
                }
            } else {
                releasePinning();
            }

            // The parent advances only when its current id is below this task's id.
            if (LongCompare.compare(delegate.currentId(), currentId) < 0)
                delegate.advance();

            TaskNode parent = delegate;
            // This task's id, and every id it carried before, stop being invalid for the parent.
            parent.setInvalid(parent.getInvalid().clear(currentId).andNot(previousIds));
            delegate.recordPrevious(currentId);

            TaskBase pinTarget = delegate;
            int handle = pinningHandle;
            // The handle is moved, not copied: resetting it to -1 means this task no longer holds
            // it.
            pinningHandle = -1;
            if (handle >= 0) {
                int[] handles = pinTarget.previousPinned;
                int length = handles.length;
                int[] grown = Arrays.copyOf(handles, length + 1);
                grown[length] = handle;
                pinTarget.previousPinned = grown;
            }

            TaskBase idTarget = delegate;
            IdSet ids = previousIds;
            // Re-entering the same monitor is allowed because Java monitors are reentrant.
            synchronized (lock) {
                idTarget.previousIds = idTarget.previousIds.or(ids);
            }

            TaskBase listTarget = delegate;
            int[] pinned = previousPinned;
            // When both lists are non-empty, the parent's handles come first and this task's
            // follow. When the parent's list is empty, this task's array is assigned directly.
            if (pinned.length != 0) {
                int[] existing = listTarget.previousPinned;
                if (existing.length != 0) {
                    int length = existing.length;
                    int extra = pinned.length;
                    int[] joined = Arrays.copyOf(existing, length + extra);
                    System.arraycopy(pinned, 0, joined, length, extra);
                    pinned = joined;
                }
                listTarget.previousPinned = pinned;
            }
        }
        applied = true;
        if (!finished) {
            finished = true;
            delegate.nestedDeactivated();
        }
        return ApplySuccess.INSTANCE;
    }
}
