/*
 * Snapshot type that refuses to be disposed, closed or applied. It creates nested and read-only
 * snapshots by wrapping the callbacks and running a SnapshotBlock through
 * SnapshotKt.runInSnapshot.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends TaskBase {
    public GlobalSnapshot(long snapshotId, SnapshotIdSet snapshotIdSet, Function1 firstFunction, Function1 secondFunction) {
        super(snapshotId, snapshotIdSet, firstFunction, secondFunction);
    }

    @Override
    public final void dispose() {
        // The throw null after the helper call ensures the method never returns normally, whatever
        // the helper does; close follows the same pattern.
        ConstantsHolder2.throwUnsupported();
        throw null;
    }

    @Override
    public final TaskBase makeNestedSnapshot(Function1 firstFunction, Function1 secondFunction) {
        ReusableTextSupplier reusableTextSupplier = new ReusableTextSupplier(8, firstFunction, secondFunction);
        // The result is cast to TaskBase, so anything runInSnapshot returns that is not of that
        // type fails with ClassCastException.
        return (TaskBase) (Snapshot) SnapshotKt.runInSnapshot(new SnapshotBlock(reusableTextSupplier, 4));
    }

    @Override
    public final void notifyChanged() {
        // closeLocked runs while SnapshotKt.lock is held, the same lock ItemList2 takes for its
        // writes.
        synchronized (SnapshotKt.lock) {
            closeLocked();
        }
    }

    @Override
    public final void close() {
        ConstantsHolder2.throwUnsupported();
        throw null;
    }

    @Override
    public final void checkAndOverwrite() {
        SnapshotKt.checkAndOverwriteUnusedRecords();
    }

    @Override
    public final Snapshot makeSnapshot(Function1 function) {
        SequenceIdMapper sequenceIdMapper = new SequenceIdMapper(function, 0);
        // Follows the pattern of makeNestedSnapshot, with a SequenceIdMapper around the single
        // callback and a ReadOnlySnapshot cast.
        return (ReadOnlySnapshot) (Snapshot) SnapshotKt.runInSnapshot(new SnapshotBlock(sequenceIdMapper, 4));
    }

    @Override
    public final ApplyResult applyGlobal() {
        // Applying is refused unconditionally; the message points to advanceGlobalSnapshot
        // instead.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }
}
