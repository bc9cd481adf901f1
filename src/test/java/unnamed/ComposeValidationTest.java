/*
 * Checks ComposeEmailViewModel's send validation without a server. A stub MailSender records each
 * call in sent. The submitting, to, body, error and scheduledAt flows are fields, so a test can
 * set them before invoke and read them afterwards. A failed check writes a message to error and
 * never reaches the sender.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The compose screen's send check (ComposeEmailViewModel): no recipient, no send; a valid message goes out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ComposeValidationTest {
    private final List<Object[]> sent = new ArrayList<>();
    private final MutableAttachmentFlow submitting = MutableStateFactory.create(Boolean.FALSE);
    private final MutableAttachmentFlow to = MutableStateFactory.create("");
    private final MutableAttachmentFlow body = MutableStateFactory.create("<p>Hello</p>");
    private final MutableAttachmentFlow error = MutableStateFactory.create(null);
    private final MutableAttachmentFlow scheduledAt = MutableStateFactory.create(0L);

    /**
     * Builds a new view model each call over the same shared flows, with the draft key "draft_1";
     * the other flows are new each time.
     */
    private ComposeEmailViewModel send() {
        MailSender sender = (recipients, subject, text, attachments, draftKey, scheduledAt, from) ->
                sent.add(new Object[] {recipients, subject, text, draftKey});
        return new ComposeEmailViewModel(sender, "draft_1", submitting, to, MutableStateFactory.create(""), MutableStateFactory.create(""),
                MutableStateFactory.create(""), MutableStateFactory.create(""), MutableStateFactory.create(""), MutableStateFactory.create("Hi"), body,
                MutableStateFactory.create(Collections.emptyList()), error, scheduledAt, MutableStateFactory.create(""));
    }

    @Test
    public void aMessageWithoutRecipientIsNotSent() {
        // With an empty to field, invoke must set "Add a recipient.", send nothing and leave
        // submitting FALSE.
        send().invoke();
        assertEquals("Add a recipient.", error.getValue());
        assertTrue(sent.isEmpty());
        assertEquals(Boolean.FALSE, submitting.getValue());
    }

    @Test
    public void aValidMessageIsSentOnce() {
        to.setValue("Bob@Example.com");
        ComposeEmailViewModel action = send();
        action.invoke();
        action.invoke();
        assertNull(error.getValue());
        assertEquals(1, sent.size());
        assertEquals(Collections.singletonList("bob@example.com"), ((MailRecipients) sent.get(0)[0]).to);
        assertEquals("draft_1", sent.get(0)[3]);
    }

    @Test
    public void aBadAddressOrASendTenSecondsAheadIsRefused() {
        // One bad entry in a comma-separated list refuses the whole message.
        to.setValue("bob@example.com, carol@");
        send().invoke();
        assertEquals("Enter a valid email address.", error.getValue());
        to.setValue("bob@example.com");
        // A time 10 seconds ahead is below the one-minute minimum named in the error.
        scheduledAt.setValue(System.currentTimeMillis() + 10_000L);
        send().invoke();
        assertEquals("Choose a time at least one minute from now.", error.getValue());
        assertTrue(sent.isEmpty());
    }
}
