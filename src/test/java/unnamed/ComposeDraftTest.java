package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** The compose screen's drafts through MailboxViewModel: saved on leaving, reopened with its fields, discarded. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeDraftTest {
    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    /**
     * Waits up to 20 seconds of wall time for done to hold. Each round it sleeps 50 ms and then
     * runs whatever the background work has posted to Robolectric's paused main looper, since that
     * looper never runs tasks on its own. On timeout it returns quietly and leaves the failure to
     * the next assertion.
     */
    private static void until(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void aSavedDraftReopensWithItsFieldsAndDiscardRemovesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The nanoTime suffix gives each run its own account, so leftovers on the shared server
        // from earlier runs never collide with it.
        String name = "draft" + System.nanoTime();
        JSONObject account = TestPhone.account(name, name, "orvane.example");
        MailSyncManager manager = MailSyncManager.getInstance(context);
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));
        manager.saveAccount(account);
        MailSyncController controller = new MailSyncController(context);
        controller.openMailbox(account.getString("address"));
        MailboxViewModel viewModel = new MailboxViewModel(controller);
        String id = "draft_" + name;

        viewModel.saveComposeDraft(id, new MailRecipients(Collections.singletonList("kim@example.net"), new ArrayList<>(), new ArrayList<>()),
                "Plans", "<p>Bring the map</p>");
        until(() -> viewModel.stateFlow.getValue().drafts.size() == 1);
        // A draft is picked through the thread selection with "draft:" in front of its id. One
        // idle is enough for the selection to fill editingDraft.
        viewModel.selectThread("draft:" + id);
        shadowOf(Looper.getMainLooper()).idle();
        DraftEntry draft = viewModel.stateFlow.getValue().editingDraft;
        assertEquals(Collections.singletonList("kim@example.net"), draft.to);
        assertEquals("Plans", draft.subject);
        assertTrue(draft.html, draft.html.contains("Bring the map"));

        // Deleting must empty the store's draft list and also clear the draft that was open for
        // editing.
        viewModel.deleteDrafts(Collections.singletonList(id));
        until(() -> manager.store.listDrafts().isEmpty());
        assertTrue(manager.store.listDrafts().isEmpty());
        assertEquals(null, viewModel.stateFlow.getValue().editingDraft);
    }
}
