/*
 * Snapshot-aware mutable int that can be written to a Parcel. Values live in a chain of
 * IntStateRecord objects that starts at state. Reads pick the record that is readable in the
 * current snapshot. Writes obtain a writable record under the global snapshot lock and then send a
 * write notification. mergeRecords resolves concurrent writes, and the boxed getValue and setValue
 * delegate to the int accessors.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableIntState extends StateObjectBase implements Parcelable, MutableValueState, Listener, MutableAttachmentFlow {
   public static final Parcelable.Creator<ParcelableMutableIntState> CREATOR = new IndexedCreator(12);
   public IntStateRecord state;

   public ParcelableMutableIntState(int value) {
      SnapshotHandle snapshot = SnapshotManager.currentSnapshot();
      IntStateRecord record = new IntStateRecord(snapshot.id(), value);
      // Inside a non-root snapshot, a second record with id 1 and the same value is chained after
      // the first.
      if (!(snapshot instanceof RootSnapshot)) {
         record.next = new IntStateRecord(1L, value);
      }
      this.state = record;
   }

   public final int getIntValue() {
      return ((IntStateRecord)SnapshotManager.readable(this.state, this)).value;
   }

   public final void setIntValue(int value) {
      IntStateRecord current = (IntStateRecord)SnapshotManager.current(this.state);
      // Writing the value already held by the current record does nothing: no record is obtained
      // and no notification is sent.
      if (current.value != value) {
         IntStateRecord record = this.state;
         SnapshotHandle snapshot;
         synchronized(SnapshotManager.lock) {
            snapshot = SnapshotManager.currentSnapshot();
            IntStateRecord writable = (IntStateRecord)SnapshotManager.writableRecord(record, this, snapshot, current);
            writable.value = value;
         }

         // Called after leaving the lock, using the snapshot captured inside it.
         SnapshotManager.notifyWrite(snapshot, this);
      }

   }

   @Override
   public final MergePolicy getMergePolicy() {
      return Empty.DEFAULT_POLICY;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final SnapshotRecord getFirstRecord() {
      return this.state;
   }

   @Override
   public final SnapshotRecord mergeRecords(SnapshotRecord prev, SnapshotRecord current, SnapshotRecord applied) {
      IntStateRecord currentRecord = (IntStateRecord)current;
      IntStateRecord appliedRecord = (IntStateRecord)applied;
      // Concurrent writes merge only when both ended with the same value, and null reports a
      // conflict. For example, current 3 and applied 3 keep current, while 3 and 4 give null.
      return currentRecord.value == appliedRecord.value ? current : null;
   }

   @Override
   public final void prependRecord(SnapshotRecord value) {
      this.state = (IntStateRecord)value;
   }

   @Override
   public final Object getValue() {
      return getIntValue();
   }

   @Override
   public final void setValue(Object value) {
      // Accepts any Number and truncates it with intValue, so 2.9 is stored as 2; a non-Number
      // throws ClassCastException.
      setIntValue(((Number)value).intValue());
   }

   @Override
   public final String toString() {
      // Reads through current rather than readable, unlike getIntValue.
      return "MutableIntState(value=" + ((IntStateRecord)SnapshotManager.current(this.state)).value + ")@" + this.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Only the int from getIntValue is written; nothing else about the record chain goes into
      // the parcel.
      parcel.writeInt(this.getIntValue());
   }
}
