/*
 * Gathers five kinds of content lambda behind one fv0 type. Each constructor fixes kind and
 * spreads its arguments over the shared subject, flag, arg, callback and extra fields, and h
 * switches on kind to cast them back. Kind 0 lays out a calendar event in a column: title and
 * text, location, organizer, attendees, optional response choices, description and link actions.
 * Kinds 1 to 3 pass their fields on to chat and mail renderers. Kind 4 emits a single button whose
 * click handler is cached. Each branch returns xc3.a.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class ResponseLambda implements fv0 {
    /**
     * Chooses the branch of h, from 0 to 4. The other fields hold different types for each kind,
     * so each field is read only through the casts in its own branch.
     */
    public final int kind;
    public final Object subject;
    public final boolean flag;
    public final Object arg;
    public final bv0 callback;
    public final Object extra;

    /**
     * Kind 1: subject holds the list, arg the String, extra the pu0 and callback the fv0.
     */
    public ResponseLambda(List list, String str, boolean z, pu0 action, fv0 function2, int i) {
        this.kind = 1;
        this.subject = list;
        this.arg = str;
        this.flag = z;
        this.extra = action;
        this.callback = function2;
    }

    /**
     * Kind 2: subject holds the message, arg the pu0, callback the ru0 and extra the fv0.
     */
    public ResponseLambda(MailChatMessage mailChatMessage, boolean z, pu0 action, ru0 function1, fv0 function2, int i) {
        this.kind = 2;
        this.subject = mailChatMessage;
        this.flag = z;
        this.arg = action;
        this.callback = function1;
        this.extra = function2;
    }

    /**
     * Kind 3: arg, extra and callback take the three pu0 values in the order given.
     */
    public ResponseLambda(MailListItem mailListItem, boolean z, pu0 action, pu0 action2, pu0 action3, int i) {
        this.kind = 3;
        this.subject = mailListItem;
        this.flag = z;
        this.arg = action;
        this.extra = action2;
        this.callback = action3;
    }

    /**
     * Kind 0: arg holds the text shown with or without the title, extra the Context that the link
     * and event buttons use, and callback the ru0 that is passed with each response key to
     * ValueCallbackLambda.
     */
    public ResponseLambda(boolean z, CalendarEvent calendarEvent, String str, Context context, ru0 function1) {
        this.kind = 0;
        this.flag = z;
        this.subject = calendarEvent;
        this.arg = str;
        this.extra = context;
        this.callback = function1;
    }

    /**
     * Kind 4: subject holds the state, arg the pu0 and extra the MutableAttachmentFlow, and all of
     * them go to ClickHandlerLambda.
     */
    public ResponseLambda(boolean z, ru0 function1, CalendarAccountData mailUiState, pu0 action, MutableAttachmentFlow mutableAttachmentFlow) {
        this.kind = 4;
        this.flag = z;
        this.callback = function1;
        this.subject = mailUiState;
        this.arg = action;
        this.extra = mutableAttachmentFlow;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        st4 empty = c40.a;
        xc3 unit = xc3.a;
        Object extra = this.extra;
        Object arg = this.arg;
        Object subject = this.subject;
        bv0 callback = this.callback;
        switch (this.kind) {
            case 0:
                Context context = (Context) extra;
                ru0 onResponse = (ru0) callback;
                bw0 composer = (bw0) obj;
                int changed = ((Integer) obj2).intValue();
                // Bit 0 of changed, and whether (changed & 3) != 2, go to S. When S returns false
                // the branch calls V and returns without any of the layout below.
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                    return unit;
                }
                cn2 scrollState = ic4.a(composer);
                yt1 materialTheme = yt1.a;
                bu1 modifierWithOrientation = ic4.b(materialTheme, scrollState, true);
                // Sets up the column: after e0, the measure policy, the group from l, the key hash
                // from T and the modifier go to p94 with the v30 keys. k(lambda) runs when the S
                // field is true, and o0 runs otherwise.
                u00 columnMeasurePolicyA = s00.a(xo3.c, st4.u, composer, 0);
                int iHashCode = Long.hashCode(composer.T);
                s72 groupL = composer.l();
                bu1 modifierC = av4.c(composer, modifierWithOrientation);
                w30.d.getClass();
                p40 lambda = v30.b;
                composer.e0();
                if (composer.S) {
                    composer.k(lambda);
                } else {
                    composer.o0();
                }
                p94.e(v30.f, composer, columnMeasurePolicyA);
                p94.e(v30.e, composer, groupL);
                p94.e(v30.g, composer, Integer.valueOf(iHashCode));
                p94.d(composer, v30.h);
                p94.e(v30.d, composer, modifierC);
                boolean z = this.flag;
                // With the flag set, the title comes first, and arg follows in the muted colour
                // with 8 of top padding. Without the flag, only arg is shown, in style bt0.m.
                if (z) {
                    composer.b0(-441526518);
                    k43.b(((CalendarEvent) subject).title, null, 0L, 0L, bt0.n, 0L, null, 0L, 0, false, 0, 0, ((lc3) composer.j(nc3.a)).h, composer, 1572864, 0, 131006);
                    k43.b((String) arg, x84.k(materialTheme, 0.0f, 8.0f, 0.0f, 0.0f, 13), ColorTokens.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    composer.p(false);
                } else {
                    composer.b0(-441291042);
                    k43.b((String) arg, null, 0L, 0L, bt0.m, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    composer.p(false);
                }
                CalendarEvent calendarEvent = (CalendarEvent) subject;
                String str = calendarEvent.responseStatus;
                String str2 = calendarEvent.organizerEmail;
                // Each optional item calls b0 with a constant unique to its branch and then
                // p(false), whether the item is shown or not, so the two calls stay paired
                // whichever branch runs.
                if (!StringsKt.isBlank(calendarEvent.location)) {
                    composer.b0(-441154146);
                    k43.b(calendarEvent.location, x84.k(materialTheme, 0.0f, 6.0f, 0.0f, 0.0f, 13), ColorTokens.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                } else {
                    composer.b0(-441069578);
                }
                composer.p(false);
                if (!StringsKt.isBlank(str2)) {
                    composer.b0(-440987769);
                    String str3 = calendarEvent.organizerName;
                    // Shows organizerName, or organizerEmail when isBlank holds for the name.
                    k43.b("Organizer · " + (StringsKt.isBlank(str3) ? str2 : str3), x84.k(materialTheme, 0.0f, 6.0f, 0.0f, 0.0f, 13), ColorTokens.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
                    composer.p(false);
                } else {
                    composer.b0(-440832490);
                    composer.p(false);
                }
                // Attendees are joined with ", " and no limit (-1). The LabelTransform(16)
                // transform is built once and reused afterwards.
                if (!calendarEvent.attendees.isEmpty()) {
                    composer.b0(-440744760);
                    List list = calendarEvent.attendees;
                    Object objP = composer.P();
                    if (objP == empty) {
                        objP = new LabelTransform(16);
                        composer.l0(objP);
                    }
                    k43.b(CollectionsKt.joinToString(list, ", ", "", "", -1, "...", (ru0) objP), x84.k(materialTheme, 0.0f, 8.0f, 0.0f, 0.0f, 13), ColorTokens.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((lc3) composer.j(nc3.a)).l, composer, 48, 0, 131064);
                    composer.p(false);
                } else {
                    composer.b0(-440252170);
                    composer.p(false);
                }
                if (z) {
                    composer.b0(-440197734);
                    // Maps responseStatus to a label. "accepted", "tentative" and "declined" get
                    // their own words; any other value, such as "maybe", reads "Needs response".
                    String str4 = str.equals("accepted") ? "Accepted" : str.equals("tentative") ? "Tentative" : str.equals("declined") ? "Declined" : "Needs response";
                    k43.b("Your response · ".concat(str4), x84.k(materialTheme, 0.0f, 10.0f, 0.0f, 0.0f, 13), 0L, 0L, bt0.m, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 262076);
                    bu1 modifierK = x84.k(ic4.b(materialTheme, ic4.a(composer), false), 0.0f, 6.0f, 0.0f, 0.0f, 13);
                    wj2 rowMeasurePolicyA = vj2.a(new mi(8.0f, new c(1)), st4.r, composer, 6);
                    int iHashCode2 = Long.hashCode(composer.T);
                    s72 groupL2 = composer.l();
                    bu1 modifierC2 = av4.c(composer, modifierK);
                    composer.e0();
                    if (composer.S) {
                        composer.k(lambda);
                    } else {
                        composer.o0();
                    }
                    p94.e(v30.f, composer, rowMeasurePolicyA);
                    p94.e(v30.e, composer, groupL2);
                    IdBuilder.setKeyHash(iHashCode2, composer, v30.g, composer, v30.h);
                    p94.e(v30.d, composer, modifierC2);
                    composer.b0(870459566);
                    // Adds one selectable item per key, in the order accepted, tentative,
                    // declined. An item is selected when responseStatus equals its key; for
                    // example, "tentative" selects the second item.
                    List listH = CollectionsKt.listOf(new y52[]{new y52("accepted", "Accept"), new y52("tentative", "Tentative"), new y52("declined", "Decline")});
                    int i2 = 0;
                    while (i2 < listH.size()) {
                        y52 y52Var = (y52) listH.get(i2);
                        String str5 = (String) y52Var.g;
                        String str6 = (String) y52Var.h;
                        boolean zEquals = str.equals(str5);
                        // The non-short-circuit | makes both f calls run on every pass, so the
                        // sequence of calls is the same each time. The lambda is rebuilt when
                        // either call reports true or when nothing is stored.
                        boolean zF = composer.f(onResponse) | composer.f(str5);
                        Object objP2 = composer.P();
                        if (zF || objP2 == empty) {
                            objP2 = new ValueCallbackLambda(onResponse, str5, 0);
                            composer.l0(objP2);
                        }
                        xy.b(zEquals, (pu0) objP2, ht4.b(1736912877, new TextContentLambda(str6, 1, (byte) 0), composer), null, false, null, null, null, null, composer, 384, 4088);
                        i2++;
                    }
                    // These three calls pair, in reverse order, with b0(870459566), with the e0 of
                    // the row, and with b0(-440197734).
                    composer.p(false);
                    composer.p(true);
                    composer.p(false);
                } else {
                    composer.b0(-439586538);
                    composer.p(false);
                }
                String str7 = ((CalendarEvent) subject).description;
                // The description appears only when the flag is false and isBlank does not hold for
                // it.
                if (z || StringsKt.isBlank(str7)) {
                    composer.b0(-439464522);
                } else {
                    composer.b0(-1122556761);
                    k43.b(((CalendarEvent) subject).description, x84.k(materialTheme, 0.0f, 12.0f, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                }
                composer.p(false);
                CalendarEvent calendarEvent2 = (CalendarEvent) subject;
                String str8 = calendarEvent2.meetingLink;
                // Falls back to htmlLink when isBlank holds for meetingLink.
                if (StringsKt.isBlank(str8)) {
                    str8 = calendarEvent2.htmlLink;
                }
                // No link buttons appear when both meetingLink and htmlLink are blank.
                // MeetingLinkTask takes the context and the link in opposite orders for variant 0,
                // used with the open label, and variant 1, used with the copy label. Each is
                // rebuilt when the context or the link changes.
                if (!StringsKt.isBlank(str8)) {
                    composer.b0(-439341359);
                    boolean openChanged = composer.h(context) | composer.f(str8);
                    Object objP3 = composer.P();
                    if (openChanged || objP3 == empty) {
                        objP3 = new MeetingLinkTask(context, str8, 0);
                        composer.l0(objP3);
                    }
                    op4.b((pu0) objP3, x84.k(vs2.a, 0.0f, 14.0f, 0.0f, 0.0f, 13), false, null, null, null, null, EventCardSingletons.openLinkLabel, composer, 805306416, 508);
                    boolean copyChanged = composer.f(str8) | composer.h(context);
                    Object objP4 = composer.P();
                    if (copyChanged || objP4 == empty) {
                        objP4 = new MeetingLinkTask(str8, context, 1);
                        composer.l0(objP4);
                    }
                    op4.c((pu0) objP4, null, false, null, null, null, EventCardSingletons.copyLinkLabel, composer, 805306368, 510);
                    composer.p(false);
                } else {
                    composer.b0(-438475498);
                    composer.p(false);
                }
                // The event action button appears only when the flag is false. Its TaskRunner(7,
                // ...) is rebuilt when the context or the event changes.
                if (z) {
                    composer.b0(-438219562);
                } else {
                    composer.b0(-438432904);
                    boolean eventChanged = composer.h(context) | composer.h((CalendarEvent) subject);
                    Object objP5 = composer.P();
                    if (eventChanged || objP5 == empty) {
                        objP5 = new TaskRunner(7, context, (CalendarEvent) subject);
                        composer.l0(objP5);
                    }
                    op4.c((pu0) objP5, null, false, null, null, null, EventCardSingletons.eventActionLabel, composer, 805306368, 510);
                }
                composer.p(false);
                // p(true) pairs with the e0 of the column set up at the start of this branch.
                composer.p(true);
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                // Passes the stored fields, cast back to their constructor types, along with the
                // composer and y75.a(3073).
                ChatScreens.renderMentionSuggestions((List) subject, (String) arg, this.flag, (pu0) extra, (fv0) callback, (bw0) obj, y75.a(3073));
                return unit;
            case 2:
                ((Integer) obj2).getClass();
                // Same pattern for the message, with y75.a(1).
                ChatScreens.renderMessageBubble((MailChatMessage) subject, this.flag, (pu0) arg, (ru0) callback, (fv0) extra, (bw0) obj, y75.a(1));
                return unit;
            case 3:
                ((Integer) obj2).getClass();
                // Same pattern for the mail item and its three pu0 actions, with y75.a(1).
                MailListKt.ThreadReplyPanel((MailListItem) subject, this.flag, (pu0) arg, (pu0) extra, (pu0) callback, (bw0) obj, y75.a(1));
                return unit;
            default:
                bw0 composer2 = (bw0) obj;
                int changed2 = ((Integer) obj2).intValue();
                // Uses the same S check as kind 0. ClickHandlerLambda is rebuilt when the flag,
                // the ru0, the state or the pu0 reports a change, or when nothing is stored.
                // FlagContentLambda, given the same flag, supplies the button content.
                if (composer2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    boolean z2 = this.flag;
                    boolean zG = composer2.g(z2);
                    ru0 function1 = (ru0) callback;
                    boolean zF2 = zG | composer2.f(function1);
                    CalendarAccountData mailUiState = (CalendarAccountData) subject;
                    boolean zH = zF2 | composer2.h(mailUiState);
                    pu0 action2 = (pu0) arg;
                    boolean zF3 = zH | composer2.f(action2);
                    Object objP6 = composer2.P();
                    if (zF3 || objP6 == empty) {
                        objP6 = new ClickHandlerLambda(z2, function1, mailUiState, action2, (MutableAttachmentFlow) extra);
                        composer2.l0(objP6);
                    }
                    op4.c((pu0) objP6, null, false, null, null, null, ht4.b(684254996, new FlagContentLambda(1, z2), composer2), composer2, 805306368, 510);
                    return unit;
                }
                composer2.V();
                return unit;
        }
    }
}
