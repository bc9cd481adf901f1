/*
 * Draws the event details inside a single column lambda. The header depends on notEditable; then
 * location, organizer, attendees, the response row, the description, the link buttons and the
 * device-calendar button follow in that order. Each part appears only when its data is present or
 * its mode applies. Click handlers are remembered against the values they capture and rebuilt only
 * when those change. Every section passes distinct keys to b0 in each branch and ends with
 * p(false); a new section needs the same pattern with keys of its own.
 */
package unnamed;

import android.content.Context;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The event details' text: when, where, organizer and attendees; for an invitation (not editable)
 * the title, the answer given and the Accept / Tentative / Decline chips, otherwise the
 * description; the meeting link's join and copy buttons; and for an own event "Add to device
 * calendar".
 *
 * This is ResponseLambda's kind 0 (same arguments); that class does not compile yet (its other
 * kinds wait for the chat screens), so the body is here until it can hand on to it.
 */
public final class as implements Function2 {
    /**
     * True for invitations, which get the title, the response row and chips, and no description or
     * add button.
     */
    public final boolean notEditable;
    public final CalendarEvent event;
    public final String when;
    public final Context context;
    /**
     * Called with "accepted", "tentative" or "declined" when a chip is tapped.
     */
    public final ru0 onRespond;

    public as(boolean notEditable, CalendarEvent event, String when, Context context, ru0 onRespond) {
        this.notEditable = notEditable;
        this.event = event;
        this.when = when;
        this.context = context;
        this.onRespond = onRespond;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        // Nothing is composed when the low two bits of changed equal 2 and the check on them
        // passes.
        if (!composer.S(changed & 1, (changed & 3) != 2)) {
            composer.V();
            return Unit.INSTANCE;
        }
        // Copied into locals so the nested lambdas capture the event and mode directly.
        CalendarEvent event = this.event;
        boolean invitation = this.notEditable;
        yt1 companion = yt1.a;
        Layouts.column(composer, ic4.b(companion, ic4.a(composer), false), xo3.c, st4.u, (Function2) (c1, ch) -> {
            bw0 column = (bw0) c1;
            // Invitations lead with the title and show the time under it in muted text; other
            // events show only the time as the heading.
            if (invitation) {
                column.b0(-441526518);
                k43.b(event.title, null, 0L, 0L, bt0.n, 0L, null, 0L, 0, false, 0, 0, ((lc3) column.j(nc3.a)).h, column, 1572864, 0, 131006);
                k43.b(this.when, x84.k(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), ColorTokens.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        column, 48, 0, 262136);
            } else {
                column.b0(-441291042);
                k43.b(this.when, null, 0L, 0L, bt0.m, 0L, null, 0L, 0, false, 0, 0, null, column, 1572864, 0, 262078);
            }
            column.p(false);
            // isBlank treats empty and whitespace-only text alike, so a location of only spaces
            // shows nothing.
            if (!StringsKt.isBlank(event.location)) {
                column.b0(-441154146);
                k43.b(event.location, x84.k(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), ColorTokens.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, column, 48, 0, 262136);
            } else {
                column.b0(-441069578);
            }
            column.p(false);
            // The organizer line needs an email. A non-blank name replaces the email, and a blank
            // name shows the email after "Organizer · ".
            if (!StringsKt.isBlank(event.organizerEmail)) {
                column.b0(-440987769);
                k43.b("Organizer · " + (StringsKt.isBlank(event.organizerName) ? event.organizerEmail : event.organizerName),
                        x84.k(companion, 0.0F, 6.0F, 0.0F, 0.0F, 13), ColorTokens.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, column,
                        48, 0, 262136);
            } else {
                column.b0(-440832490);
            }
            column.p(false);
            if (!event.attendees.isEmpty()) {
                column.b0(-440744760);
                // Names are joined with ", ", the separator going before every entry but the
                // first. For example, an attendee named A and one with a blank name and email b
                // give "A, b".
                StringBuilder names = new StringBuilder();
                for (Object item : (List) event.attendees) {
                    AttendeeEntry attendee = (AttendeeEntry) item;
                    if (names.length() > 0) {
                        names.append(", ");
                    }
                    names.append(StringsKt.isBlank(attendee.name) ? attendee.email : attendee.name);
                }
                k43.b(names.toString(), x84.k(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), ColorTokens.mutedText, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, ((lc3) column.j(nc3.a)).l, column, 48, 0, 131064);
            } else {
                column.b0(-440252170);
            }
            column.p(false);
            if (invitation) {
                column.b0(-440197734);
                // Any status other than the three known keys, including an empty one, shows as
                // "Needs response"; the match is case-sensitive.
                String status = event.responseStatus;
                String answer = status.equals("accepted") ? "Accepted" : status.equals("tentative") ? "Tentative"
                        : status.equals("declined") ? "Declined" : "Needs response";
                k43.b("Your response · ".concat(answer), x84.k(companion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 0L, 0L, bt0.m, 0L, null, 0L, 0, false,
                        0, 0, null, column, 1572912, 0, 262076);
                Layouts.row(column, x84.k(ic4.b(companion, ic4.a(column), false), 0.0F, 6.0F, 0.0F, 0.0F, 13), new mi(8.0F, new c(1)), st4.r,
                        (Function2) (c2, ch2) -> {
                            bw0 row = (bw0) c2;
                            row.b0(870459566);
                            // The first string of each pair is the key sent to onRespond and the
                            // second is the chip's label. A chip is selected when its key equals
                            // the current status.
                            for (y52 option : CollectionsKt.listOf(new y52[]{new y52("accepted", "Accept"), new y52("tentative", "Tentative"),
                                    new y52("declined", "Decline")})) {
                                String key = (String) option.g;
                                Object onClick = row.P();
                                // The handler is rebuilt when onRespond or this chip's key
                                // changes, or when none is remembered. Using | rather than ||
                                // keeps both checks running on every pass.
                                if (row.f(this.onRespond) | row.f(key) || onClick == c40.a) {
                                    onClick = new Respond(this.onRespond, key);
                                    row.l0(onClick);
                                }
                                xy.b(status.equals(key), onClick, ht4.b(1736912877, new ls((String) option.h, 6, (byte) 0), row), null, false,
                                        null, null, null, null, row, 384, 4088);
                            }
                            row.p(false);
                            return Unit.INSTANCE;
                        });
            } else {
                column.b0(-439586538);
            }
            column.p(false);
            // Invitations never show the description, even a non-blank one; other events show it
            // only when it has text.
            if (invitation || StringsKt.isBlank(event.description)) {
                column.b0(-439464522);
            } else {
                column.b0(-1122556761);
                k43.b(event.description, x84.k(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, column,
                        48, 0, 262140);
            }
            column.p(false);
            // The meeting link wins when it is not blank; otherwise htmlLink is used. With both
            // blank, no link buttons appear.
            String link = StringsKt.isBlank(event.meetingLink) ? event.htmlLink : event.meetingLink;
            if (!StringsKt.isBlank(link)) {
                column.b0(-439341359);
                Object onOpen = column.P();
                if (column.h(this.context) | column.f(link) || onOpen == c40.a) {
                    // Open and copy both use MeetingLinkTask, with their arguments in different
                    // orders and kinds 0 and 1; keep each argument order matched to its kind.
                    onOpen = new MeetingLinkTask(this.context, link, 0);
                    column.l0(onOpen);
                }
                op4.b(onOpen, x84.k(vs2.a, 0.0F, 14.0F, 0.0F, 0.0F, 13), false, null, null, null, null, ComposeParts.joinMeeting, column,
                        805306416, 508);
                Object onCopy = column.P();
                if (column.f(link) | column.h(this.context) || onCopy == c40.a) {
                    onCopy = new MeetingLinkTask(link, this.context, 1);
                    column.l0(onCopy);
                }
                op4.c(onCopy, null, false, null, null, null, ComposeParts.copyMeetingLink, column, 805306368, 510);
            } else {
                column.b0(-438475498);
            }
            column.p(false);
            if (invitation) {
                column.b0(-438219562);
            } else {
                column.b0(-438432904);
                Object onAdd = column.P();
                // Only non-invitation events reach this branch. The task is rebuilt when the
                // context or the event changes.
                if (column.h(this.context) | column.h(event) || onAdd == c40.a) {
                    onAdd = new TaskRunner(7, this.context, event);
                    column.l0(onAdd);
                }
                op4.c(onAdd, null, false, null, null, null, ComposeParts.addToCalendar, column, 805306368, 510);
            }
            column.p(false);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }

    /** An invitation chip: answers with its key. */
    static final class Respond implements pu0 {
        final ru0 onRespond;
        final String response;

        Respond(ru0 onRespond, String response) {
            this.onRespond = onRespond;
            this.response = response;
        }

        @Override
        public Object a() {
            // Passes the fixed key, such as "tentative", not the chip's visible label.
            this.onRespond.invoke(this.response);
            return Unit.INSTANCE;
        }
    }
}
