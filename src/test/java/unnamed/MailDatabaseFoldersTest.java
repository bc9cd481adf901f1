/*
 * Exercises MailDatabase directly on two per-account databases. One test writes six messages in
 * five threads with staggered times and thread flags, then checks which threads each folder lists
 * and in what order. The other checks that stored bodies are not plain text and that search
 * filters threads. A helper builds every message with a fixed sender and recipient, and readAt 0
 * marks a message unread. Each test opens its own account name, so their rows do not mix.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MailDatabaseFoldersTest {
    /**
     * Builds a received message whose createdAt and updatedAt are both at.
     */
    private static JSONObject mail(String id, String threadId, String direction, long at, long readAt) throws Exception {
        return new JSONObject().put("id", id).put("threadId", threadId).put("direction", direction).put("status", "received")
                .put("subject", "Subject " + threadId).put("senderAddress", "ann@brightpost.example").put("senderName", "Ann")
                .put("to", new JSONArray().put("me@brightpost.example")).put("text", "Hello " + id)
                .put("createdAt", at).put("updatedAt", at).put("readAt", readAt);
    }

    /**
     * Maps summaries to thread ids in list order, so the order can be compared.
     */
    private static ArrayList<String> ids(ArrayList<ThreadSummary> threads) {
        ArrayList<String> ids = new ArrayList<>();
        for (ThreadSummary thread : threads) ids.add(thread.threadId);
        return ids;
    }

    /** Thread flags place a thread in exactly its folders, newest first, with per-thread counts. */
    @Test
    public void threadsListPerFolderWithCounts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MailDatabase db = MailDatabase.forAccount(context, "qm2_folders");
        long now = System.currentTimeMillis();
        // Times rise by thread from t_inbox, the oldest with two messages, to t_snoozed, the
        // newest, so newest-first order is known in advance.
        db.putMessage(mail("m1", "t_inbox", "incoming", now - 5000, 0));
        db.putMessage(mail("m2", "t_inbox", "incoming", now - 4000, 0));
        db.putMessage(mail("m3", "t_archived", "incoming", now - 3000, now));
        db.putMessage(mail("m4", "t_trash", "incoming", now - 2000, 0));
        db.putMessage(mail("m5", "t_star", "incoming", now - 1000, now));
        db.putMessage(mail("m6", "t_snoozed", "incoming", now - 500, 0));
        db.updateThreadFlag("t_archived", "archive", true);
        db.updateThreadFlag("t_trash", "trash", true);
        // t_trash is both trashed and starred, to see which one wins in the starred folder.
        db.updateThreadFlag("t_trash", "starred", true);
        db.updateThreadFlag("t_star", "starred", true);
        // Snoozed until one hour (3,600,000 ms) from now.
        db.updateThreadFlag("t_snoozed", "snoozedUntil", now + 3600_000L);

        // The inbox lists t_star then t_inbox: archived, trashed and snoozed threads are left out,
        // and t_star's mail at now-1000 is newer than m2 at now-4000.
        assertEquals(java.util.Arrays.asList("t_star", "t_inbox"), ids(db.listThreads("inbox", "")));
        assertEquals(java.util.Arrays.asList("t_archived"), ids(db.listThreads("archive", "")));
        assertEquals(java.util.Arrays.asList("t_trash"), ids(db.listThreads("trash", "")));
        // Trash wins over the star.
        assertEquals(java.util.Arrays.asList("t_star"), ids(db.listThreads("starred", "")));
        assertEquals(java.util.Arrays.asList("t_snoozed"), ids(db.listThreads("snoozed", "")));
        // Unread lists t_snoozed and t_inbox, whose mail has readAt 0; t_trash is unread too but
        // is not listed.
        assertEquals(java.util.Arrays.asList("t_snoozed", "t_inbox"), ids(db.listThreads("unread", "")));
        // All lists every thread, trashed and snoozed ones included: five threads from six
        // messages.
        assertEquals(5, db.listThreads("all", "").size());

        // Index 1 of the inbox list is t_inbox, the older of the two.
        ThreadSummary inbox = db.listThreads("inbox", "").get(1);
        assertEquals(2, inbox.messageCount);
        // Both of its messages have readAt 0, and m2, at now-4000, is its latest.
        assertEquals(2, inbox.unread);
        assertEquals("m2", inbox.latest.optString("id"));
        // Unread incoming counts messages, not threads: m1, m2, m4 and m6, the trashed one
        // included.
        assertEquals(4, db.countUnreadIncoming());
    }

    /** Bodies are stored sealed and read back whole; search finds a thread by its words and not another. */
    @Test
    public void rowsAreSealedAndSearchFindsByWords() throws Exception {
        MailDatabase db = MailDatabase.forAccount(RuntimeEnvironment.getApplication(), "qm2_search");
        long now = System.currentTimeMillis();
        db.putMessage(mail("s1", "t_plan", "incoming", now - 2000, 0).put("subject", "Quarterly plan").put("text", "Budget figures inside"));
        db.putMessage(mail("s2", "t_lunch", "incoming", now - 1000, 0).put("subject", "Lunch friday"));

        // Reads the raw body column with plain SQL, bypassing getMessage, to see what is actually
        // stored.
        android.database.Cursor raw = db.getReadableDatabase().rawQuery("SELECT body FROM messages WHERE id=?", new String[] {"s1"});
        raw.moveToFirst();
        String stored = raw.getString(0);
        raw.close();
        assertEquals(false, stored.contains("Budget figures inside"));
        assertEquals("Budget figures inside", db.getMessage("s1").getString("text"));

        // Lowercase quarterly finds the subject Quarterly plan.
        assertEquals(java.util.Arrays.asList("t_plan"), ids(db.listThreads("inbox", "quarterly")));
        // A term with the subject: prefix matches t_lunch, whose subject is Lunch friday.
        assertEquals(java.util.Arrays.asList("t_lunch"), ids(db.listThreads("inbox", "subject:lunch")));
        // A word found in neither message gives an empty list.
        assertEquals(0, db.listThreads("inbox", "invoice").size());
    }
}
