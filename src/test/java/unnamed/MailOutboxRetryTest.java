/*
 * Checks outbox scheduling on a manager whose store is replaced with its own per-account database.
 * One entry is due now and one ten minutes later. A flush against an unresolvable relay fails, and
 * the due entry must come back with one attempt counted and a later next attempt, while both
 * entries stay queued.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MailOutboxRetryTest {
    /**
     * Builds a native-transport entry with zero attempts; nextAttemptAt decides when it is due.
     */
    private static JSONObject entry(String id, long nextAttemptAt) throws Exception {
        return new JSONObject().put("id", id).put("packet", new JSONObject().put("id", id).put("type", "quietline-packet"))
                .put("messageId", "").put("transport", "native").put("attempts", 0).put("nextAttemptAt", nextAttemptAt).put("sendAt", 0);
    }

    /** Only entries whose next attempt is due are sent; a failed send counts the attempt and backs off. */
    @Test
    public void failedSendIsRetriedLaterWithAttemptCounted() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MailSyncManager manager = new MailSyncManager(context);
        manager.store = MailDatabase.forAccount(context, "qm2_outbox");
        long now = System.currentTimeMillis();
        manager.store.putOutbox(entry("due", 0));
        // 600,000 ms is ten minutes ahead, so only the entry with nextAttemptAt 0 is listed as due
        // now.
        manager.store.putOutbox(entry("later", now + 600_000L));
        assertEquals(1, manager.store.listDueOutbox(50, now).size());

        // The relay host cannot be resolved, so the send fails.
        String baseUrl = ServerConfig.baseUrl;
        ServerConfig.baseUrl = "https://relay.invalid";
        try {
            // The flush runs while baseUrl points at the invalid host; finally restores the shared
            // static.
            manager.flushOutbox();
        } finally {
            ServerConfig.baseUrl = baseUrl;
        }

        JSONObject retried = manager.store.findOutboxItem("due");
        assertEquals(1, retried.getInt("attempts"));
        // The backoff puts the next attempt at least 5,000 ms after the test's start time.
        assertTrue(retried.getLong("nextAttemptAt") >= now + 5000);
        assertEquals(2, manager.store.countOutbox());
        // Neither entry is due right after the flush.
        assertEquals(0, manager.store.listDueOutbox(50, System.currentTimeMillis()).size());
    }
}
