/*
 * Holds the locals and resume point of upsertEvents across suspensions. invokeSuspend re-enters it
 * with null arguments and this continuation so that it restores them.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONObject;
import kotlin.coroutines.Continuation;

public final class UpsertEventsContinuation extends ContinuationImpl3 {
    public long J$0;
    public RecordRef L$0;
    public JSONObject L$1;
    public SyncState L$2;
    public RecordRef L$3;
    public RecordGroup L$4;
    public JSONObject L$5;
    public String L$6;
    public String L$7;
    public Iterator L$8;
    public int I$0;
    public int label;
    public Object result;

    public UpsertEventsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return MeetingSyncTask.upsertEvents(null, null, null, null, null, null, 0L, null, null, null, this);
    }
}
