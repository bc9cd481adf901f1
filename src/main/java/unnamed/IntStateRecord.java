/*
 * Snapshot record holding one int; createSibling copies it under a new snapshot id.
 */
package unnamed;

public final class IntStateRecord extends SnapshotRecord {
    public int value;

    public IntStateRecord(long snapshotId, int value) {
        super(snapshotId);
        this.value = value;
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        other.getClass();
        // Throws NullPointerException for null and ClassCastException for any other record type.
        this.value = ((IntStateRecord) other).value;
    }

    @Override
    public final SnapshotRecord createSibling(long snapshotId) {
        return new IntStateRecord(snapshotId, this.value);
    }
}
