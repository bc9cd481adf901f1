/*
 * Checks on Robolectric that a READ intent carrying a thread id makes MailActionReceiver mark
 * every incoming message of that thread read. The test saves an account on the shared
 * MailSyncManager and writes two unread messages straight into its store. It then calls the
 * receiver directly and polls the store, so the test also passes when the marking completes after
 * onReceive returns.
 */
package com.ixvevio.mail.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.MailSyncManager;
import unnamed.SecureMailCrypto;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MailActionReceiverTest {
    /** The notification's Mark read action marks every incoming message of its thread read. */
    @Test
    public void readActionMarksThreadRead() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        MailSyncManager manager = MailSyncManager.getInstance(context);
        // Saves the receiving account with fresh keys and a random mailbox id; both messages below
        // are addressed to its address.
        manager.saveAccount(new JSONObject().put("v", 1).put("accountId", "qm2_reader").put("address", "reader@brightpost.example")
                .put("displayName", "Reader").put("mailboxId", "qmb_" + SecureMailCrypto.randomId(24)).put("crypto", SecureMailCrypto.generateKeys()));
        long now = System.currentTimeMillis();
        for (String id : new String[] {"m1", "m2"}) {
            // A readAt of 0 leaves each message unread, and both share thread t_note, so that one
            // thread counts two unread messages.
            manager.store.putMessage(new JSONObject().put("id", id).put("threadId", "t_note").put("direction", "incoming")
                    .put("status", "received").put("subject", "Note").put("senderAddress", "ann@brightpost.example")
                    .put("to", new JSONArray().put("reader@brightpost.example")).put("text", "Hello").put("createdAt", now).put("updatedAt", now).put("readAt", 0));
        }
        // This precondition matters: without it, the empty list checked at the end would prove
        // nothing about the action.
        assertEquals(2, manager.store.listThreads("unread", "").get(0).unread);

        new MailActionReceiver().onReceive(context, new Intent("com.ixvevio.mail.action.READ").putExtra("threadId", "t_note"));

        // Polls every 50 ms for up to 10 s until no thread is listed as unread, then checks that
        // each message got a non-zero readAt.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!manager.store.listThreads("unread", "").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50);
        assertTrue(manager.store.listThreads("unread", "").isEmpty());
        assertTrue(manager.store.getMessage("m1").getLong("readAt") > 0);
        assertTrue(manager.store.getMessage("m2").getLong("readAt") > 0);
    }
}
