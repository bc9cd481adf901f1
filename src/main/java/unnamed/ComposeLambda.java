/*
 * Holds the body of a two-argument composable lambda for one of several kinds, with two captured
 * objects and an int. Kind 0 draws a sync-status column: a headline, a summary line, an optional
 * history progress bar with text, then two rows of three stat tiles. Kind 5 draws a tab icon in a
 * box, tinted when that tab is selected, with a badge dot on the messaging tab when value is
 * positive. The other kinds forward both objects to another function, together with changed flags
 * built from value, y75.a and bit 0.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke; only values 0 to 8 have their own branch, and any other value
     * uses the last.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * Device count for kind 0, badge trigger for kind 5, and the base of the changed flags for the
     * forwarding kinds.
     */
    public final int value;

    /**
     * Fixes kind 7, which forwards first and second to kr3.a.
     */
    public ComposeLambda(kt2 first, Modifier second, int value) {
        this.kind = 7;
        n20 singleton = f30.a;
        this.first = first;
        this.second = second;
        this.value = value;
    }

    /**
     * Returns Unit for every kind; only kinds 0 and 5 read changedObject, and only as an Integer.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        int value = this.value;
        bw0 composer = (bw0)composerObject;
        switch(this.kind) {
            case 0: {
                CalendarAccountData state = (CalendarAccountData)first;
                int changed = (int)(((Integer)changedObject));
                // The layout runs only when composer.S accepts bit 0 of changed and whether its
                // low two bits differ from 2; changed 2 passes false for the second test.
                // Otherwise composer.V is called instead.
                if(composer.S(changed & 1, (changed & 3) != 2)) {
                    yt1 modifierCompanion = yt1.a;
                    Modifier padded = x84.g(modifierCompanion, 14.0f);
                    u00 columnPolicy = s00.a(xo3.c, st4.u, composer, 0);
                    int keyHash = Long.hashCode(composer.T);
                    s72 locals = composer.l();
                    Modifier materialized = av4.c(composer, padded);
                    w30.d.getClass();
                    p40 nodeFactory = v30.b;
                    // Each layout node below repeats this order: composer.k with nodeFactory when
                    // composer.S is set, else composer.o0, then the policy, locals, key hash and
                    // modifier go through the v30 setters.
                    composer.e0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.o0();
                    }
                    nc setPolicy = v30.f;
                    p94.e(setPolicy, composer, columnPolicy);
                    nc setLocals = v30.e;
                    p94.e(setLocals, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    nc setKeyHash = v30.g;
                    p94.e(setKeyHash, composer, boxedKeyHash);
                    x6 applyKeyHash = v30.h;
                    p94.d(composer, applyKeyHash);
                    nc setModifier = v30.d;
                    p94.e(setModifier, composer, materialized);
                    String headline = state.syncStatusHeadline;
                    int percent = state.snapshotPercent;
                    boolean snapshotActive = state.snapshotActive;
                    bt0 weight = bt0.m;
                    k43.b(headline, null, ColorTokens.headline, 0L, weight, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x180000, 0, 262074);
                    // The device count is pluralized, so value 1 gives "1 device" and 3 gives "3
                    // devices"; the last-sync text in second ends the line.
                    String summary = "Protocol v2 \u00b7 Live lane never waits on bulk history \u00b7 " + value + " device" + (value == 1 ? "" : "s") + " \u00b7 " + ((String)second);
                    gi0 typography = nc3.a;
                    g53 summaryStyle = ((lc3)composer.j(typography)).n;
                    long mutedColor = ColorTokens.muted;
                    k43.b(summary, x84.k(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0x30, 0, 0x1FFF8);
                    if(snapshotActive) {
                        // The two branches open distinct keyed groups, and each group is closed
                        // with composer.p(false) before the rows.
                        composer.b0(-539451014);
                        // UiStateLambda is rebuilt and stored only when composer.h(state) is true
                        // or the remembered slot equals c40.a; otherwise the stored one is reused.
                        boolean stateChanged = composer.h(state);
                        Object progress = composer.P();
                        if(stateChanged || progress == c40.a) {
                            progress = new UiStateLambda(state, 0);
                            composer.l0(progress);
                        }
                        lc2.b(((pu0)progress), x84.k(vs2.a, 0.0f, 10.0f, 0.0f, 0.0f, 13), 0L, 0L, 0, 0.0f, null, composer, 0x30, 0x7C);
                        String historyText = ad1.m(percent, "Sharing mailbox history \u00b7 ", "%");
                        g53 historyStyle = ((lc3)composer.j(typography)).n;
                        k43.b(historyText, x84.k(modifierCompanion, 0.0f, 4.0f, 0.0f, 0.0f, 13), mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, historyStyle, composer, 0x30, 0, 0x1FFF8);
                        composer.p(false);
                    }
                    else {
                        composer.b0(-538905166);
                        composer.p(false);
                    }
                    bo0 base = vs2.a;
                    Modifier firstRowPadding = x84.k(base, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    // Row items are spaced 10 apart.
                    mi spacing = new mi(10.0f, new c(1));
                    nn verticalAlignment = st4.r;
                    wj2 firstRowPolicy = vj2.a(spacing, verticalAlignment, composer, 6);
                    int firstRowKeyHash = Long.hashCode(composer.T);
                    s72 firstRowLocals = composer.l();
                    Modifier firstRowModifier = av4.c(composer, firstRowPadding);
                    composer.e0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.o0();
                    }
                    p94.e(setPolicy, composer, firstRowPolicy);
                    p94.e(setLocals, composer, firstRowLocals);
                    iu.v(firstRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    p94.e(setModifier, composer, firstRowModifier);
                    String liveText = String.valueOf(state.liveQueued);
                    yj2 rowScope = yj2.a;
                    // First row: live queue, background queue and device count, each tile given
                    // rowScope.b of the base modifier.
                    MailboxKt.StatTile(liveText, "Live", rowScope.b(modifierCompanion), composer, 0x30);
                    MailboxKt.StatTile(String.valueOf(state.backgroundQueued), "Background", rowScope.b(modifierCompanion), composer, 0x30);
                    MailboxKt.StatTile(String.valueOf(value), "Devices", rowScope.b(modifierCompanion), composer, 0x30);
                    composer.p(true);
                    Modifier secondRowPadding = x84.k(base, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                    wj2 secondRowPolicy = vj2.a(new mi(10.0f, new c(1)), verticalAlignment, composer, 6);
                    int secondRowKeyHash = Long.hashCode(composer.T);
                    s72 secondRowLocals = composer.l();
                    Modifier secondRowModifier = av4.c(composer, secondRowPadding);
                    composer.e0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.o0();
                    }
                    p94.e(setPolicy, composer, secondRowPolicy);
                    p94.e(setLocals, composer, secondRowLocals);
                    iu.v(secondRowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                    p94.e(setModifier, composer, secondRowModifier);
                    int behind = state.packetsBehind;
                    // A zero or negative backlog both show "0".
                    MailboxKt.StatTile((behind > 0 ? String.valueOf(behind) : "0"), "Behind", rowScope.b(modifierCompanion), composer, 0x30);
                    // "Synced 2m ago" becomes "2m ago"; text without the prefix is kept as is.
                    String lastSync = StringsKt.removePrefix(((String)second), "Synced ");
                    // Falls back to an em dash when the trimmed last-sync text is empty by isBlank.
                    if(StringsKt.isBlank(lastSync)) {
                        lastSync = "\u2014";
                    }
                    MailboxKt.StatTile(lastSync, "Last sync", rowScope.b(modifierCompanion), composer, 0x30);
                    // The history tile shows the percent while snapshotActive, else "OK".
                    MailboxKt.StatTile((snapshotActive ? ad1.l(percent, "%") : "OK"), "History", rowScope.b(modifierCompanion), composer, 0x30);
                    composer.p(true);
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                // Forwarding kinds 1, 3, 4, 6, 8 and the default set bit 0 in value before passing
                // it to y75.a.
                ne.a(((ke)first), ((List)second), composer, y75.a(value | 1));
                return unit;
            }
            case 2: {
                ((n20)first).i(second, composer, y75.a(value) | 1);
                return unit;
            }
            case 3: {
                ev4.a(((of)first), ((Function2)second), composer, y75.a(value | 1));
                return unit;
            }
            case 4: {
                ev4.b(((of[])first), ((Function2)second), composer, y75.a(value | 1));
                return unit;
            }
            case 5: {
                MailSyncState tab = (MailSyncState)first;
                MailSyncState selectedTab = (MailSyncState)second;
                int changed = (int)(((Integer)changedObject));
                // Uses the same gate on changed as kind 0.
                if(composer.S(changed & 1, (changed & 3) != 2)) {
                    vr1 boxPolicy = jp.c(st4.i, false);
                    int keyHash = Long.hashCode(composer.T);
                    s72 locals = composer.l();
                    Modifier materialized = av4.c(composer, yt1.a);
                    w30.d.getClass();
                    p40 nodeFactory = v30.b;
                    composer.e0();
                    if(composer.S) {
                        composer.k(nodeFactory);
                    }
                    else {
                        composer.o0();
                    }
                    p94.e(v30.f, composer, boxPolicy);
                    p94.e(v30.e, composer, locals);
                    Integer boxedKeyHash = keyHash;
                    p94.e(v30.g, composer, boxedKeyHash);
                    p94.d(composer, v30.h);
                    p94.e(v30.d, composer, materialized);
                    // The tint compares tab identity with the selected tab: selected color when
                    // they are equal, muted otherwise.
                    p21.a(MailboxKt.iconFor(tab), tab.label, null, (selectedTab == tab ? ColorTokens.selected : ColorTokens.muted), composer, 0, 4);
                    // The dot shows only on the Messaging tab and only when value is positive;
                    // value 0 draws nothing there.
                    if(tab == MailSyncState.Messaging && value > 0) {
                        composer.b0(1214615431);
                        on badgeAlignment = st4.k;
                        // Draws an 8-unit dot in the badge color, aligned through st4.k within the
                        // box.
                        jp.a(zo3.a(vs2.j(op.a.a(badgeAlignment), 8.0f), ColorTokens.badge, oj2.a), composer, 0);
                        composer.p(false);
                    }
                    else {
                        composer.b0(1214955625);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                pq1.t(y75.a(value | 1), ((pu0)first), ((ru0)second), composer);
                return unit;
            }
            case 7: {
                n20 singleton = f30.a;
                kr3.a(((kt2)first), ((Modifier)second), composer, y75.a(value | 1));
                return unit;
            }
            case 8: {
                k43.a(((g53)first), ((n20)second), composer, y75.a(value | 1));
                return unit;
            }
            default: {
                ((ua3)first).a(second, composer, y75.a(value | 1));
                return unit;
            }
        }
    }

    /**
     * Kind 0 form: the state to show, the device count and the last-sync text.
     */
    public ComposeLambda(CalendarAccountData first, int value, String second) {
        this.kind = 0;
        this.first = first;
        this.value = value;
        this.second = second;
    }

    /**
     * General form; note the argument order is value, kind, first, second.
     */
    public ComposeLambda(int value, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
