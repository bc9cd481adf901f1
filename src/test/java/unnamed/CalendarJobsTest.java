/*
 * Drives the Calendar workspace of MailboxViewModel against StandInServer. It saves weekly events
 * with and without a video meeting, edits a whole series and a single occurrence, and deletes one
 * occurrence. It also refuses bad drafts, carries an invitation and its acceptance between two
 * accounts, and hands an event to the device calendar. Before each test a fresh account is
 * registered, its mailbox is opened through a MailSyncController, and the test waits until the
 * state flow reports that address. Saves go through save, which waits for the completion callback
 * and then reloads. Results are read through threeWeeks, a window starting an hour before the
 * first occurrence at tomorrow's ten o'clock.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** The Calendar workspace's jobs through MailboxViewModel (MeetingSyncTask, UpdateEventSeriesCoroutine) against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CalendarJobsTest {
    private static final long HOUR = 3_600_000L;
    /**
     * HOUR is in milliseconds, so WEEK is 7 × 24 × 3,600,000 = 604,800,000 ms, the gap between
     * weekly occurrences.
     */
    private static final long WEEK = 7 * 24 * HOUR;
    /**
     * The same system zone is used for the drafts' time zone and for the day arithmetic, so local
     * dates and stored times agree.
     */
    private final ZoneId zone = ZoneId.systemDefault();
    private Context context;
    private MailSyncManager manager;
    private JSONObject me;
    private MailSyncController controller;
    private MailboxViewModel viewModel;
    private long start;

    @Before
    public void signIn() throws Exception {
        StandInServer.start();
        context = RuntimeEnvironment.getApplication();
        manager = MailSyncManager.getInstance(context);
        me = register("cal" + System.nanoTime());
        controller = new MailSyncController(context);
        viewModel = open(me, controller);
        // Tomorrow at 10:00 local time, in epoch milliseconds.
        start = LocalDate.now(zone).plusDays(1).atTime(10, 0).atZone(zone).toInstant().toEpochMilli();
    }

    private JSONObject register(String name) throws Exception {
        // Callers pass a nanoTime-based name, which keeps each registered address unique on the
        // shared server.
        JSONObject account = TestPhone.account(name, name, "orvane.example");
        manager.apiClient.claimAddress("", SecureMailCrypto.buildRegistration(account));
        return account;
    }

    /** The account's mailbox opened on this phone, its view model on the Calendar workspace once loaded. */
    private MailboxViewModel open(JSONObject account, MailSyncController mailbox) throws Exception {
        manager.saveAccount(account);
        mailbox.openMailbox(account.getString("address"));
        MailboxViewModel model = new MailboxViewModel(mailbox);
        model.setMode(MailSyncState.Calendar);
        // The state flow fills asynchronously; once its address matches, the mailbox is known to
        // be loaded before the test works with it.
        TestPhone.await(() -> account.optString("address").equals(model.stateFlow.getValue().address));
        return model;
    }

    private EventDraft draft(String id, String title, long from, long to, boolean meeting, long occurrence, String scope) {
        // Every draft shares location "Room 4", description "Weekly plan", a weekly repeat and the
        // system zone. A null id makes a new event, and occurrence together with scope picks what
        // an edit changes.
        return new EventDraft(id, title, from, to, "Room 4", "Weekly plan", false, meeting, "weekly", 0L, zone.getId(), 10,
                Collections.emptyList(), occurrence, scope);
    }

    /** What the week and agenda views list for the three weeks from the first occurrence. */
    private List<CalendarEvent> threeWeeks() {
        // The window runs to start + 3 WEEK − HOUR, an hour before the fourth occurrence. Exactly
        // three weekly occurrences fall inside it: start, start + WEEK and start + 2 WEEK.
        return EventIdUtils.eventsInRange(viewModel.stateFlow.getValue().calendarEvents, start - HOUR, start + 3 * WEEK - HOUR);
    }

    private List<String> titles() {
        List<String> out = new ArrayList<>();
        for (CalendarEvent event : threeWeeks()) out.add(event.title);
        return out;
    }

    private void save(EventDraft draft) throws Exception {
        // A one-element array lets the callback set a flag that the waiting lambda can read.
        boolean[] done = {false};
        viewModel.saveEvent(draft, (Function0<Unit>) () -> {
            done[0] = true;
            return Unit.INSTANCE;
        });
        // Stops waiting on either the callback or an error, so a refused save fails at the assert
        // below instead of timing out.
        TestPhone.await(() -> done[0] || viewModel.stateFlow.getValue().error != null);
        assertEquals(null, viewModel.stateFlow.getValue().error);
        // Reloads so that the state flow's events reflect the save before titles are read.
        viewModel.requestReload();
    }

    private String savedId(String title) throws Exception {
        TestPhone.await(() -> viewModel.stateFlow.getValue().workspace == MailSyncState.Calendar && titles().contains(title));
        // The first listed event is the one just saved, because each test's account starts with an
        // empty calendar.
        return threeWeeks().get(0).id;
    }

    /** A weekly event with a video meeting shows on its days, its room is on the server and the event has the join link. */
    @Test
    public void weeklyEventWithMeetingShowsOnItsDaysWithItsRoom() throws Exception {
        start -= 2 * 24 * HOUR; // from yesterday: exactly one weekly occurrence falls in the current week, whatever the day
        save(draft(null, "Planning", start, start + HOUR, true, 0L, "series"));
        String id = savedId("Planning");
        // The meeting object on the stored event names the room the server created for it.
        JSONObject meeting = controller.getCalendarEvent(id).getJSONObject("meeting");
        JSONObject room = StandInServer.meetingRoom(meeting.getString("roomId"));
        assertEquals(id, room.getString("eventId"));
        String joinUrl = room.getString("joinUrl");
        assertTrue(joinUrl.startsWith("https://mail.mailhost.example/meet/?token="));

        // The join link reaches the listed event asynchronously, so the test waits for it instead
        // of asserting once.
        TestPhone.await(() -> joinUrl.equals(threeWeeks().get(0).meetingUrl));
        assertEquals(Arrays.asList("Planning", "Planning", "Planning"), titles());
        // Six days from today is yesterday plus seven, the day of the second occurrence; exactly
        // one event may fall on it.
        List<CalendarEvent> onDay = EventDays.eventsOn(threeWeeks(), LocalDate.now(zone).plusDays(6), zone);
        assertEquals(1, onDay.size());
        assertEquals(joinUrl, onDay.get(0).meetingUrl);

        // The Week view shows this week's occurrence; the Agenda view the three in the next three weeks.
        CalendarAccountData state = viewModel.stateFlow.getValue();
        // These callbacks do nothing; the screen is only rendered and clicked, never asked to add,
        // edit, delete or respond.
        pu0 add = () -> Unit.INSTANCE;
        ru0 edit = event -> Unit.INSTANCE;
        gv0 delete = (eventId, from, scope) -> Unit.INSTANCE;
        fv0 respond = (response, eventId) -> Unit.INSTANCE;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // Composes the screen from the state captured above, so later changes in the view model do
        // not alter what is shown.
        view.setContent((kotlin.jvm.functions.Function2) (composer, changed) -> {
            CalendarViews.CalendarScreen(state, add, edit, delete, respond, EmptyModifier.INSTANCE, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // A layout at 480 by 2400 is needed before texts can be read or clicked, and it is
        // repeated after each click because the content changes.
        view.layoutNow(480, 2400);
        assertTrue(view.clickText("Week"));
        shadowOf(Looper.getMainLooper()).idle();
        view.layoutNow(480, 2400);
        // The failure message prints every text on screen, to show what the view listed instead.
        assertEquals(view.getTexts().toString(), 1, Collections.frequency(view.getTexts(), "Planning"));
        assertTrue(view.clickText("Agenda"));
        shadowOf(Looper.getMainLooper()).idle();
        view.layoutNow(480, 2400);
        assertEquals(view.getTexts().toString(), 3, Collections.frequency(view.getTexts(), "Planning"));
    }

    /** "entire series" changes every day, "this occurrence" one day only, and deleting one occurrence leaves the others. */
    @Test
    public void seriesEditsAndOccurrenceDelete() throws Exception {
        save(draft(null, "Standup", start, start + HOUR, false, 0L, "series"));
        String id = savedId("Standup");
        // Same id with scope "series" renames every occurrence, with the first occurrence, start,
        // as the one edited.
        save(draft(id, "Team sync", start, start + HOUR, false, start, "series"));
        TestPhone.await(() -> titles().equals(Arrays.asList("Team sync", "Team sync", "Team sync")));

        // Scope "this" with occurrence start + WEEK renames only the second occurrence and moves
        // it one hour later; the other two stay "Team sync".
        save(draft(id, "Moved sync", start + WEEK + HOUR, start + WEEK + 2 * HOUR, false, start + WEEK, "this"));
        TestPhone.await(() -> titles().equals(Arrays.asList("Team sync", "Moved sync", "Team sync")));

        // Deleting at start + 2 WEEK with scope "this" drops only the third occurrence, so two
        // remain in the window.
        viewModel.deleteEvent(id, start + 2 * WEEK, "this");
        TestPhone.await(() -> titles().equals(Arrays.asList("Team sync", "Moved sync")));
    }

    /** An event without a name, or ending before it starts, is refused with the app's message. */
    @Test
    public void unnamedOrBackwardsEventIsRefused() throws Exception {
        // A title of a single space is refused with "Name the event.", so a blank title counts as
        // no title.
        viewModel.saveEvent(draft(null, " ", start, start + HOUR, false, 0L, "series"), (Function0<Unit>) () -> Unit.INSTANCE);
        TestPhone.await(() -> "Name the event.".equals(viewModel.stateFlow.getValue().error));
        viewModel.saveEvent(draft(null, "Backwards", start, start - HOUR, false, 0L, "series"), (Function0<Unit>) () -> Unit.INSTANCE);
        TestPhone.await(() -> "The event must end after it starts.".equals(viewModel.stateFlow.getValue().error));
        // Neither refused draft was stored.
        assertTrue(viewModel.stateFlow.getValue().calendarEvents.isEmpty());
    }

    /** A mailed invitation reaches the invitee's calendar; its Accept, an iCalendar reply, marks it accepted at the organizer. */
    @Test
    public void acceptedInvitationMarksTheAttendeeAtTheOrganizer() throws Exception {
        // A second account on the same server plays the invitee.
        JSONObject guest = register("guest" + System.nanoTime());
        String guestAddress = guest.getString("address");
        // With repeat "none", this is a single event whose only attendee is the guest, required
        // and with status needs-action.
        save(new EventDraft(null, "Review", start, start + HOUR, "", "", false, false, "none", 0L, zone.getId(), 10,
                Collections.singletonList(new AttendeeEntry(guestAddress, "", "needs-action", "required")), 0L, "series"));
        String id = savedId("Review");
        // The organizer's phone mails the invitation: the event's iCalendar REQUEST.
        String ics = MailSyncManager.buildIcsReply(controller.getCalendarEvent(id).put("organizerEmail", me.getString("address")), "", guestAddress, null)
                .replace("METHOD:REPLY", "METHOD:REQUEST").replace("PARTSTAT=TENTATIVE", "PARTSTAT=NEEDS-ACTION");
        // receivedAs and calendarInvitation, with method REQUEST, present the mail to the guest's
        // address as an invitation.
        JSONObject mail = new JSONObject().put("v", 1).put("id", "mail_" + SecureMailCrypto.randomId(18)).put("threadId", "thread_" + id)
                .put("senderAddress", me.getString("address")).put("to", new JSONArray().put(guestAddress)).put("subject", "Invitation: Review")
                .put("receivedAs", guestAddress).put("calendarInvitation", new JSONObject().put("ics", ics).put("method", "REQUEST").put("filename", "invite.ics"));
        manager.apiClient.postPacket(SecureMailCrypto.sealPacket(me, SecureMailCrypto.publicProfile(guest), "thread_" + id, "mail-message",
                new JSONObject().put("message", mail)));

        // The guest's phone files it as an event that needs a response; the guest accepts.
        MailSyncController guestMailbox = new MailSyncController(context);
        MailboxViewModel guestView = open(guest, guestMailbox);
        // Each poll syncs and reloads, since the invitation may arrive on any pass.
        TestPhone.await(() -> {
            manager.syncNow();
            guestView.requestReload();
            return guestView.stateFlow.getValue().calendarEvents.size() == 1;
        });
        CalendarEvent received = (CalendarEvent) guestView.stateFlow.getValue().calendarEvents.get(0);
        // Status, origin and start are compared as one string, so a mismatch shows all three at
        // once.
        assertEquals("needs-action received " + start, received.responseStatus + " " + received.origin + " " + received.startMs);
        guestView.rsvpEvent("accepted", id);
        // The test also waits for busy to clear, so the accept job has finished before the
        // organizer syncs.
        TestPhone.await(() -> "accepted".equals(guestMailbox.getCalendarEvent(id).optString("rsvpStatus")) && !guestView.stateFlow.getValue().busy);

        // Switches the organizer's controller back to the organizer's own mailbox to read the
        // attendee's status there.
        controller.openMailbox(me.getString("address"));
        TestPhone.await(() -> {
            manager.syncNow();
            // The accepted reply must update the first, and only, attendee on the organizer's copy
            // of the event.
            return "accepted".equals(controller.getCalendarEvent(id).optJSONArray("attendees").optJSONObject(0).optString("status"));
        });
    }

    /** Job: "Add to device calendar" opens the device calendar's new-event screen filled from the event. */
    @Test
    public void addToDeviceCalendarOpensTheInsertScreen() throws Exception {
        save(draft(null, "Offsite", start, start + HOUR, false, 0L, "series"));
        savedId("Offsite");
        // The task is called directly with the listed event; its effect is an activity start, not
        // a returned value.
        new TaskRunner(7, context, threeWeeks().get(0)).call();

        // Robolectric records started activities instead of opening them, so the next one can be
        // inspected.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, intent.getAction());
        assertEquals(CalendarContract.Events.CONTENT_URI, intent.getData());
        assertEquals("Offsite", intent.getStringExtra("title"));
        // Begin and end times are the draft's start and start + HOUR in epoch milliseconds.
        assertEquals(start, intent.getLongExtra("beginTime", 0L));
        assertEquals(start + HOUR, intent.getLongExtra("endTime", 0L));
        assertEquals("Room 4", intent.getStringExtra("eventLocation"));
        assertEquals("Weekly plan", intent.getStringExtra("description"));
    }
}
