/*
 * Three composable bodies share this class and are chosen by kind. The two constructors store
 * different types in first and second, so each branch casts them back, and a kind paired with the
 * wrong values fails with ClassCastException. Kind 8 forwards to AgendaItem, and kind 9 remembers
 * a MeetingLinkTask as a click handler. Every other kind builds a column whose options all write
 * into one shared deleteScope state.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 8: restart block of CalendarViews.AgendaItem. Kind 7: the delete confirmation's text (which
 * event, and for a series the choice of what to delete). Kind 9: the text dialog's "Copy" button.
 */
public final class rw implements Function2 {
    public final int changed;
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind 8's constructor: changed keeps the bits the caller was composed with, so the restart
     * can pass them back.
     */
    public rw(int changed, int kind, CalendarEvent event, pu0 onClick) {
        this.changed = changed;
        this.kind = kind;
        this.first = event;
        this.second = onClick;
    }

    /**
     * Kinds 7 and 9 read the bits given to invoke, so changed stays 0 here.
     */
    public rw(int kind, Object first, Object second) {
        this.changed = 0;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        switch (this.kind) {
            case 8:
                // changed | 1 forces bit 0 on before y75.a, so saved bits 6 become 7; the bits
                // given to invoke are not used in this case.
                CalendarViews.AgendaItem((CalendarEvent) this.first, (pu0) this.second, composer, y75.a(this.changed | 1));
                return Unit.INSTANCE;
            case 9: {
                if (composer.S(changed & 1, (changed & 3) != 2)) {
                    Context context = (Context) this.first;
                    String text = (String) this.second;
                    // The non-short-circuit | runs both h and f on every pass, so the second check
                    // still runs when the first already reports true.
                    boolean invalid = composer.h(context) | composer.f(text);
                    Object onCopy = composer.P();
                    // A new MeetingLinkTask is built and stored with l0 only when invalid is set
                    // or P returned c40.a; otherwise the object from P goes to op4.c as it is.
                    if (invalid || onCopy == c40.a) {
                        onCopy = new MeetingLinkTask(context, text, 1);
                        composer.l0(onCopy);
                    }
                    op4.c(onCopy, null, false, null, null, null, ComposeParts.copy, composer, 805306368, 510);
                } else {
                    composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!composer.S(changed & 1, (changed & 3) != 2)) {
                    composer.V();
                    return Unit.INSTANCE;
                }
                CalendarEvent event = (CalendarEvent) this.first;
                rw1 deleteScope = (rw1) this.second;
                Layouts.column(composer, null, new mi(8.0F, new c(1)), null, (Function2) (c1, ch) -> {
                    bw0 column = (bw0) c1;
                    k43.b(event.title, null, 0L, 0L, bt0.m, 0L, null, 0L, 0, false, 0, 0, null, column, 0, 0, 262126);
                    // A series asks what to delete; a single event is deleted whole.
                    if (EventIdUtils.isRecurring(event)) {
                        column.b0(-1599117035);
                        for (y52 option : CollectionsKt.listOf(new y52[]{p84.a("this", "This event"),
                                p84.a("following", "This and following"), p84.a("series", "Entire series")})) {
                            String key = (String) option.g;
                            Object onSelect = column.P();
                            // ws with kind 2 writes its key into deleteScope, so tapping an option
                            // stores "this", "following" or "series". The handler is remade when
                            // deleteScope or the key changed, or when P returned c40.a.
                            if (column.f(deleteScope) | column.f(key) || onSelect == c40.a) {
                                onSelect = new ws(key, deleteScope, 2);
                                column.l0(onSelect);
                            }
                            // Selection compares deleteScope's current value with each key, so at
                            // most one option is marked, and a null value marks none.
                            xy.b(Intrinsics.areEqual(deleteScope.getValue(), key), onSelect, ht4.b(-1866300214, new ls((String) option.h, 6, (byte) 0), column),
                                    null, false, null, null, null, null, column, 384, 4088);
                        }
                    } else {
                        column.b0(-1598380716);
                    }
                    column.p(false);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            }
        }
    }
}
