/*
 * Database step that upserts the next_request_ms value for one transport_contexts row, keyed by
 * backend name and numeric priority.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public final class TransportContextUpdater implements StoreFunction {
    public final long nextRequestMs;
    public final TransportContextFactory transportContext;

    public TransportContextUpdater(long j, TransportContextFactory transportEvent) {
        this.nextRequestMs = j;
        this.transportContext = transportEvent;
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(this.nextRequestMs));
        String str = this.transportContext.backendName;
        PriorityCodes eventPriority = this.transportContext.priority;
        // Priority is stored as its numeric code from PriorityCodes.toValue, both in the WHERE
        // arguments and in an inserted row.
        String[] strArr = {str, String.valueOf(PriorityCodes.toValue(eventPriority))};
        // The update runs first. When no row matches, update returns 0 and the same ContentValues,
        // now with both key columns added, is inserted as a new row. The result is null either
        // way.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", strArr) < 1) {
            contentValues.put("backend_name", str);
            contentValues.put("priority", Integer.valueOf(PriorityCodes.toValue(eventPriority)));
            sQLiteDatabase.insert("transport_contexts", null, contentValues);
            return null;
        }
        return null;
    }
}
