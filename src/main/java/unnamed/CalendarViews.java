/*
 * Draws the calendar part of the app: a month grid, one or three hour-based day columns, a week
 * row, an agenda list, and the event details, event editor, text and recovery dialogs, plus small
 * label and date-picker helpers. CalendarScreen keeps the view mode key, the visible month and
 * selected date as strings, and the selected event. From these it works out an epoch-millis window
 * and filters the events into it once with EventIdUtils.eventsInRange. It then hands that list to
 * MonthGrid, DayColumns or WeekRow, which split it per date with EventDays.eventsOn, and a
 * selected event opens EventDetails. Every composable computes change flags from its arguments,
 * either draws or calls composer.V(), and ends by attaching a block built from its own arguments
 * to the non-null scope returned by composer.t(). Event colours come from colorForTitle, so one
 * event id keeps the same colour in every view.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.text.format.DateFormat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Declares only static members. Every composable here takes the bw0 composer and an int of change
 * flags as its last parameters and hands adjusted flags on to the composables it calls.
 */
public abstract class CalendarViews {
    public static v21 cached;

    /**
     * Shows an integer day of month by turning it into a string and delegating to DayLabelText
     * with outsideMonth fixed to false, so today and selected days get DayLabelText's weight,
     * colour and pill styling. Callers set defaults bit 8 to leave the modifier unset.
     */
    public static final void DayNumberText(int day, boolean today, boolean selected, bu1 modifier, bw0 composer,
            int changed, int defaults) {
        composer.c0(-256170149);
        // Each argument owns a 3-bit slot in the flags. day uses bits 1-3 (4 when composer.d
        // reports a difference, 2 otherwise) and today uses bits 4-6 (32 or 16). Both are always
        // compared, even if the caller already filled their bits.
        int dirty = (composer.d(day) ? 4 : 2) | changed | (composer.g(today) ? 32 : 16);
        // selected (bits 7-9) is compared only when the caller left its slot empty. DayColumns
        // passes 384 (0x180), so selected is never re-checked there.
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        // Bit 8 of defaults means no modifier was supplied. The flags then mark the modifier slot
        // with 0xc00 instead of comparing the argument.
        int modifierDefault = defaults & 8;
        // 0x6000 is always set for the slot that follows the modifier, which has no matching
        // parameter in this method.
        int dirty1 = (modifierDefault != 0 ? dirty | 0xc00 : dirty | (composer.f(modifier) ? 2048 : 1024)) | 0x6000;
        bu1 actualModifier;
        // The mask 0x2493 picks bit 0 and the lower bit of each of the first five slots. With
        // every argument reported unchanged the value is 2|16|128|1024|8192 = 0x2492 = 9362, so
        // the second argument to composer.S is false only in that case. A single 4, 32, 256 or
        // 2048 in place of its lower code makes it true.
        if (composer.S(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            // yt1.a replaces the modifier only when defaults bit 8 is set. Otherwise the caller's
            // modifier is drawn and later stored in the scope block.
            actualModifier = modifierDefault != 0 ? yt1.a : modifier;
            // Flags are re-packed into DayLabelText's layout. Today and selected stay at bits 4-9
            // (dirty1 & 0x3f0), and 0xc00 fills the outsideMonth slot because that argument is the
            // constant false. The modifier slot moves up three bits, from 10-12 to 13-15 (e.g.
            // 2048 << 3 = 16384). The text slot stays zero because String.valueOf builds new text,
            // and defaults is 0 because the modifier is already resolved.
            DayLabelText(String.valueOf(day), today, selected, false, actualModifier, composer,
                    dirty1 & 0x3f0 | 0xc00 | dirty1 << 3 & 0xe000, 0);
        } else {
            // When composer.S returns false nothing is drawn, and the caller's modifier, not the
            // default, is kept for the scope block.
            composer.V();
            actualModifier = modifier;
        }
        // composer.t() can return null, so the block holding this call's original arguments,
        // changed and defaults is only set on a non-null scope's d field.
        hf2 scope = composer.t();
        if (scope != null) {
            scope.d = new DayNumberTextBlock(day, today, selected, actualModifier, changed, defaults);
        }
    }

    /**
     * Draws one day label in a pill-shaped box. MonthGrid calls it directly with either a number
     * or 'MMM d' text, and DayNumberText calls it with a plain number.
     */
    public static final void DayLabelText(String text, boolean today, boolean selected, boolean outsideMonth,
            bu1 modifier, bw0 composer, int changed, int defaults) {
        composer.c0(-1674269405);
        int dirty;
        // Each slot is compared through the composer only when the caller's changed bits for it
        // are zero. A caller that already knows a value, as DayNumberText does by passing 0xc00
        // for the constant outsideMonth, skips that check.
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(today) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(outsideMonth) ? 2048 : 1024;
        }
        // defaults bit 16 (0x10) marks the modifier as unset. Its slot is then filled with 0x6000,
        // and yt1.a replaces it once drawing is chosen below.
        int modifierDefault = defaults & 0x10;
        bu1 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // Same skip rule as DayNumberText. 0x2492 (9362) is the all-unchanged pattern over text,
        // today, selected, outsideMonth and modifier.
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            yt1 companion = yt1.a;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            nj2 pill = oj2.a;
            g53 style = ((lc3) composer.j(nc3.a)).n;
            // Weight bt0.n is used when the day is today or selected, and bt0.l for every other
            // day.
            bt0 weight = !today && !selected ? bt0.l : bt0.n;
            // Colour priority is selected, then today, then outsideMonth. A selected day from the
            // next month gets f00.c because the selected test wins first. An unselected
            // neighbour-month day that is not today gets f00.b with 0.55F over textMuted.
            long color = selected ? f00.c
                    : today ? ColorTokens.accentText
                    : outsideMonth ? f00.b(0.55F, ColorTokens.textMuted) : ColorTokens.textPrimary;
            // selected days are filled, today is outlined
            k43.b(text, hr4.a(actualModifier, pill)
                    .d(selected ? x84.h(zo3.a(companion, ColorTokens.accent, pill), 6.0F, 2.0F)
                    : today ? x84.h(cp4.a(companion, 1.0F, ColorTokens.accent, pill), 6.0F, 2.0F)
                    : x84.h(companion, 6.0F, 2.0F)), color, 0L, weight, 0L, null, 0L,
                    0, false, 0, 0, style, composer, dirty & 0xe, 0, 131000);
        } else {
            composer.V();
        }
        // The DayLabelTextBlock gets the resolved modifier together with the caller's original
        // changed and defaults.
        hf2 scope = composer.t();
        if (scope != null) {
            scope.d = new DayLabelTextBlock(text, today, selected, outsideMonth, actualModifier, changed, defaults);
        }
    }

    /**
     * Draws a clickable chip holding the event title. Status must equal 'tentative' exactly; a
     * null status counts as not tentative, since Intrinsics.areEqual accepts null. Tentative swaps
     * where the event colour goes: normally it fills the chip and the text is f00.c; when
     * tentative the fill is f00.b(0.18F, color), a 1.0F border is added and the text takes the
     * event colour.
     */
    public static final void EventChip(CalendarEvent event, bu1 modifier, pu0 onClick, bw0 composer, int changed) {
        composer.c0(128186560);
        // Slots: event bits 1-3, modifier bits 4-6, onClick bits 7-9. 0x93 masks bit 0 and each
        // slot's lower bit, and 146 (0x92) is the all-unchanged case.
        int dirty = changed | (composer.h(event) ? 4 : 2) | (composer.f(modifier) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128);
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // The colour is derived from the event id, so every chip, title and all-day entry for
            // the same id shares it.
            long color = colorForTitle(event);
            boolean tentative = Intrinsics.areEqual(event.status, "tentative");
            // tentative events get a pale fill with a coloured border
            bu1 background = zo3.a(hr4.a(modifier, oj2.a(6.0F)), tentative ? f00.b(0.18F, color) : color, fb4.a);
            bu1 companion = yt1.a;
            bu1 chipModifier = x84.h(xp3.b(background.d(tentative ? cp4.a(companion, 1.0F, color, oj2.a(6.0F))
                    : companion), false, null, onClick, 15), 6.0F, 4.0F);
            // The same sequence recurs for every column, row and box in this file. It runs a
            // policy from s00.a, vj2.a or jp.c, a hash of composer.T, locals, av4.c on the
            // modifier, composer.e0(), then k(factory) or o0() depending on composer.S, then five
            // p94 calls. Each sequence is ended by a later composer.p(true) or composer.r().
            u00 columnPolicy = s00.a(xo3.c, st4.u, composer, 0);
            int hash = Long.hashCode(composer.T);
            s72 locals = composer.l();
            bu1 materialized = av4.c(composer, chipModifier);
            p40 factory = v30.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            p94.e(v30.f, composer, columnPolicy);
            p94.e(v30.e, composer, locals);
            Integer hashKey = hash;
            p94.e(v30.g, composer, hashKey);
            p94.d(composer, v30.h);
            p94.e(v30.d, composer, materialized);
            String title = event.title;
            // Text takes the event colour only for tentative chips, where the fill is the pale
            // variant. Otherwise f00.c is drawn on the solid colour.
            long textColor = tentative ? color : f00.c;
            long fontSize = o64.b(12);
            long lineHeight = o64.b(14);
            k43.b(title, null, textColor, fontSize, bt0.m, 0L, null, lineHeight, 2, false, 2, 0, null, composer,
                    1597440, 25008, 239530);
            composer.p(true);
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            // The trailing 5 is the tag passed to EventChipBlock; EventEditor passes 4 and
            // RecoveryDialog passes 0 to the same class.
            scope.d = new EventChipBlock(event, modifier, onClick, changed, 5);
        }
    }

    /**
     * A compact clickable title used inside grid cells, week cells and all-day rows. The caller's
     * colour fills the rounded background and the text is always f00.c. The modifier is not
     * compared here, so callers fill its slot with changed = 384.
     */
    public static final void EventTitle(String title, long color, bu1 modifier, pu0 onClick, bw0 composer,
            int changed) {
        composer.c0(-445902595);
        // Slots: title in bits 1-3 via composer.f, color in bits 4-6 via composer.e because it is
        // a long, and onClick in bits 10-12 (2048 or 1024).
        int dirty = changed | (composer.f(title) ? 4 : 2) | (composer.e(color) ? 32 : 16)
                | (composer.h(onClick) ? 2048 : 1024);
        // 0x493 covers bit 0 and the lower bits of the title, color, modifier and onClick slots.
        // 1170 (0x492) means all four are at their lower code.
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            long textColor = f00.c;
            long fontSize = o64.b(10);
            long lineHeight = o64.b(12);
            bt0 weight = bt0.l;
            k43.b(title, x84.h(xp3.b(zo3.a(hr4.a(modifier, oj2.a(4.0F)), color, fb4.a), false, null, onClick, 15),
                    4.0F, 2.0F), textColor, fontSize, weight, 0L, null, lineHeight, 2, false, 1, 0, null, composer,
                    dirty & 0xe | 0x186180, 25008, 239528);
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            scope.d = new EventTitleBlock(title, color, modifier, onClick, changed);
        }
    }

    /**
     * Draws a header of seven weekday initials and six rows of seven cells from a cached list of
     * 42 dates. Each cell shows its label, at most three event titles and an 'N more' link. Cell
     * clicks go through a cs built from onDayClick and the date, title clicks through a ds built
     * from onEventClick and the event, and the link through a cs built from onMoreClick.
     */
    public static final void MonthGrid(YearMonth month, List events, LocalDate selectedDate, LocalDate today,
            ZoneId zone, Locale locale, DayOfWeek firstDayOfWeek, ru0 onDayClick, ru0 onMoreClick,
            ru0 onEventClick, bu1 modifier, bw0 composer, int changed) {
        nn rowAlignment = st4.r;
        mn columnAlignment = st4.u;
        composer.c0(-374233021);
        // firstDayOfWeek is compared by ordinal through composer.d and lands in bits 19-21.
        // onDayClick takes bits 22-24 and onMoreClick bits 25-27. The modifier needs a second flag
        // word, dirty1.
        int dirty = changed | (composer.h(month) ? 4 : 2) | (composer.h(events) ? 32 : 16)
                | (composer.h(selectedDate) ? 256 : 128) | (composer.h(today) ? 2048 : 1024)
                | (composer.h(zone) ? 16384 : 8192) | (composer.f(locale) ? 131072 : 65536)
                | (composer.d(firstDayOfWeek.ordinal()) ? 1048576 : 524288)
                | (composer.h(onDayClick) ? 8388608 : 4194304) | (composer.h(onMoreClick) ? 67108864 : 33554432);
        int dirty1 = composer.f(modifier) ? 4 : 2;
        // Drawing is skipped only when every slot in the first word sits at its lower code
        // (0x12492492 = 306783378) and the modifier word reads 2.
        if (composer.S(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            // The 42-day list is rebuilt when month differs or the firstDayOfWeek slot (0x380000)
            // holds its changed code 1048576. Events, selection and today never affect it.
            boolean gridInvalid = composer.f(month) | (dirty & 0x380000) == 1048576;
            Object remembered = composer.P();
            st4 empty = c40.a;
            if (gridInvalid || remembered == empty) {
                // Example: if the 1st is a Wednesday (value 3) and weeks start on Sunday (7), (3 -
                // 7 + 7) % 7 = 3, so the grid starts on the Sunday three days earlier. With Monday
                // (1) the offset is (3 - 1 + 7) % 7 = 2. The +7 keeps the left side non-negative,
                // so the offset is always 0 to 6.
                LocalDate firstOfMonth = month.atDay(1);
                // six full weeks, starting on the first day of the week on or before the 1st
                LocalDate gridStart = firstOfMonth.minusDays(
                        (firstOfMonth.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
                // The week loop below reads indices week * 7 + weekday up to 41, so this list must
                // hold 42 consecutive dates from gridStart.
                r51 range = w75.h(0, 42);
                ArrayList days = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                remembered = days;
                Iterator iterator = range.iterator();
                while (true) {
                    s51 progression = (s51) iterator;
                    if (!progression.i) {
                        break;
                    }
                    days.add(gridStart.plusDays(progression.nextInt()));
                }
                // The new list is passed to composer.l0. On later passes the object from
                // composer.P() is used as long as gridInvalid is false and the value is not the
                // c40.a sentinel.
                composer.l0(remembered);
            }
            List gridDays = (List) remembered;
            ki vertical = xo3.c;
            u00 columnPolicy = s00.a(vertical, columnAlignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            s72 locals = composer.l();
            bu1 columnModifier = av4.c(composer, modifier);
            p40 factory = v30.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            nc setMeasurePolicy = v30.f;
            p94.e(setMeasurePolicy, composer, columnPolicy);
            nc setLocals = v30.e;
            p94.e(setLocals, composer, locals);
            Integer hashKey = hash;
            nc setHash = v30.g;
            p94.e(setHash, composer, hashKey);
            x6 initHash = v30.h;
            p94.d(composer, initHash);
            nc setModifier = v30.d;
            p94.e(setModifier, composer, columnModifier);
            bu1 headerModifier = x84.k(vs2.a, 0.0F, 0.0F, 0.0F, 4.0F, 7);
            ji horizontal = xo3.a;
            wj2 headerPolicy = vj2.a(horizontal, rowAlignment, composer, 0);
            int headerHash = Long.hashCode(composer.T);
            s72 headerLocals = composer.l();
            bu1 headerMaterialized = av4.c(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            p94.e(setMeasurePolicy, composer, headerPolicy);
            p94.e(setLocals, composer, headerLocals);
            iu.v(headerHash, composer, setHash, composer, initHash);
            p94.e(setModifier, composer, headerMaterialized);
            composer.b0(101569495);
            // Header names start at firstDayOfWeek and wrap with DayOfWeek.plus, so Monday first
            // gives Monday through Sunday. TextStyle.NARROW often yields a single letter, so two
            // headers can look alike, such as T for Tuesday and Thursday in English.
            for (int dayIndex = 0; dayIndex < 7; dayIndex++) {
                String displayName = firstDayOfWeek.plus(dayIndex).getDisplayName(TextStyle.NARROW, locale);
                g53 style = ((lc3) composer.j(nc3.a)).n;
                long mutedColor = ColorTokens.textMuted;
                k43.b(displayName, x84.i(new la1(1.0F, true), 0.0F, 4.0F, 1), mutedColor, 0L, null, 0L, new f13(3),
                        0L, 0, false, 0, 0, style, composer, 0, 0, 130040);
            }
            composer.p(false);
            composer.p(true);
            composer.b0(-1093428242);
            // There are always six rows, even when the month fits in four or five. A divider goes
            // above every row except the first, and each branch calls b0 with its own key before
            // the shared p(false).
            for (int week = 0; week < 6; week++) {
                if (week > 0) {
                    composer.b0(-1243742616);
                    kr3.b(null, 0.0F, f00.b(0.65F, ColorTokens.outline), composer, 0, 3);
                } else {
                    composer.b0(98745113);
                }
                composer.p(false);
                bu1 weekModifier = new la1(1.0F, true).d(vs2.a);
                wj2 weekPolicy = vj2.a(horizontal, rowAlignment, composer, 0);
                int weekHash = Long.hashCode(composer.T);
                s72 weekLocals = composer.l();
                bu1 weekMaterialized = av4.c(composer, weekModifier);
                p40 weekFactory = v30.b;
                composer.e0();
                if (composer.S) {
                    composer.k(weekFactory);
                } else {
                    composer.o0();
                }
                p94.e(v30.f, composer, weekPolicy);
                p94.e(v30.e, composer, weekLocals);
                Integer weekHashKey = weekHash;
                p94.e(v30.g, composer, weekHashKey);
                p94.d(composer, v30.h);
                p94.e(v30.d, composer, weekMaterialized);
                composer.b0(1198304526);
                for (int weekday = 0; weekday < 7; weekday++) {
                    // Row-major index: week 2, weekday 3 is element 17.
                    LocalDate day = (LocalDate) gridDays.get(week * 7 + weekday);
                    // Only the Month is compared, not the year. This is enough because 42 days
                    // starting at most six days before the 1st can never reach the same month of
                    // another year.
                    boolean inMonth = day.getMonth() == month.getMonth();
                    // events is already cut to the month window by CalendarScreen, and each of the
                    // 42 cells filters it again for its own date.
                    List dayEvents = EventDays.eventsOn(events, day, zone);
                    // Example: five events on a day give three titles and hiddenCount 2, rendered
                    // below as '2 more'.
                    List shown = CollectionsKt.take(dayEvents, 3);
                    int hiddenCount = dayEvents.size() - shown.size();
                    bu1 cellModifier = new la1(1.0F, true).d(vs2.b);
                    // The cell's click object is rebuilt when onDayClick's slot holds its changed
                    // code (0x1c00000 masked value 8388608) or this cell's date differs.
                    boolean clickInvalid = (dirty & 0x1c00000) == 8388608 | composer.h(day);
                    Object onCellClick = composer.P();
                    if (clickInvalid || onCellClick == empty) {
                        // cs is built here with tag 2. WeekRow uses 0, DayColumns 1 and the 'more'
                        // link below 3.
                        onCellClick = new cs(onDayClick, day, 2);
                        composer.l0(onCellClick);
                    }
                    bu1 cellPadded = x84.h(xp3.b(cellModifier, false, null, (pu0) onCellClick, 15), 3.0F, 4.0F);
                    u00 cellPolicy = s00.a(vertical, columnAlignment, composer, 0);
                    int cellHash = Long.hashCode(composer.T);
                    s72 cellLocals = composer.l();
                    bu1 cellMaterialized = av4.c(composer, cellPadded);
                    p40 cellFactory = v30.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(cellFactory);
                    } else {
                        composer.o0();
                    }
                    p94.e(v30.f, composer, cellPolicy);
                    p94.e(v30.e, composer, cellLocals);
                    Integer cellHashKey = cellHash;
                    p94.e(v30.g, composer, cellHashKey);
                    p94.d(composer, v30.h);
                    p94.e(v30.d, composer, cellMaterialized);
                    String label;
                    // The 1st of every month, including those of the neighbouring months at the
                    // grid edges, gets the abbreviated month and day, so a month change is visible
                    // inside the grid. Other days show only the number.
                    if (day.getDayOfMonth() == 1) {
                        label = day.format(DateTimeFormatter.ofPattern("MMM d", locale));
                    } else {
                        label = String.valueOf(day.getDayOfMonth());
                    }
                    // Passes changed 0, so DayLabelText compares every argument itself, and
                    // defaults 16, so its modifier falls back to the default.
                    DayLabelText(label, day.equals(today), day.equals(selectedDate), !inMonth, null, composer, 0, 16);
                    composer.b0(771127987);
                    for (CalendarEvent event : (List<CalendarEvent>) shown) {
                        String title = event.title;
                        long color = colorForTitle(event);
                        bu1 chipModifier = x84.k(vs2.a, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                        boolean eventInvalid = composer.h(event);
                        Object onChipClick = composer.P();
                        // A title's click object is rebuilt when the event differs; ds gets tag 2
                        // here, 1 in DayColumns and 0 in WeekRow.
                        if (eventInvalid || onChipClick == empty) {
                            onChipClick = new ds(onEventClick, event, 2);
                            composer.l0(onChipClick);
                        }
                        // 384 (0x180) fills EventTitle's modifier slot, which is the only argument
                        // it does not compare itself.
                        EventTitle(title, color, chipModifier, (pu0) onChipClick, composer, 384);
                    }
                    composer.p(false);
                    if (hiddenCount > 0) {
                        composer.b0(-1864379051);
                        // Built by plain concatenation, e.g. 4 hidden events give '4 more'.
                        String moreText = hiddenCount + " more";
                        g53 smallStyle = ((lc3) composer.j(nc3.a)).o;
                        long mutedColor = ColorTokens.textMuted;
                        bu1 moreModifier = x84.k(yt1.a, 0.0F, 2.0F, 0.0F, 0.0F, 13);
                        // Rebuilt when onMoreClick's slot (0xe000000) holds 67108864 or the date
                        // differs.
                        boolean moreInvalid = (dirty & 0xe000000) == 67108864 | composer.h(day);
                        Object onMore = composer.P();
                        if (moreInvalid || onMore == empty) {
                            onMore = new cs(onMoreClick, day, 3);
                            composer.l0(onMore);
                        }
                        k43.b(moreText, xp3.b(moreModifier, false, null, (pu0) onMore, 15), mutedColor, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, smallStyle, composer, 0, 0, 131064);
                        composer.p(false);
                    } else {
                        composer.b0(-1864043817);
                        composer.p(false);
                    }
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            // All twelve non-composer arguments go into MonthGridBlock together with the caller's
            // changed flags.
            scope.d = new MonthGridBlock(month, events, selectedDate, today, zone, locale, firstDayOfWeek, onDayClick,
                    onMoreClick, onEventClick, modifier, changed);
        }
    }

    /**
     * Top-level calendar screen. It keeps the view mode key, the visible month and selected date
     * as strings, and the selected event, and from them derives the query window, the title and
     * which body to draw. Events are filtered to the window once, and the result feeds whichever
     * body is drawn and the list below it.
     */
    public static final void CalendarScreen(CalendarAccountData state, pu0 onAddEvent, ru0 onEditEvent, gv0 onDeleteEvent,
            fv0 onRespond, bu1 modifier, bw0 composer, int changed) {
        nn centerAlignment = st4.s;
        mn columnAlignment = st4.u;
        // state.calendarEvents is read before any composer call and is the only part of state this
        // method uses.
        List allEvents = state.calendarEvents;
        composer.c0(208316059);
        int dirty = (composer.h(state) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onAddEvent) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onEditEvent) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDeleteEvent) ? 2048 : 1024;
        }
        // onRespond (bits 13-15) is compared only if the caller left that slot empty, and the
        // modifier lands in bits 16-18.
        int dirty1 = (changed & 0x6000) == 0 ? dirty | (composer.h(onRespond) ? 16384 : 8192) : dirty;
        int dirty2 = (composer.f(modifier) ? 131072 : 65536) | dirty1;
        // 0x12492 (74898) is the all-unchanged pattern for the six parameter slots.
        if (composer.S(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            // today comes from the system clock in the default zone each time this branch runs, so
            // the Today and Tomorrow labels only move when the screen is drawn again.
            LocalDate today = LocalDate.now();
            Object[] noInputs = new Object[0];
            Object remembered = composer.P();
            st4 empty = c40.a;
            if (remembered == empty) {
                // k3(7) supplies viewMode's starting value. The switches below handle 'agenda',
                // 'day', 'week' and 'threeday', and any other string falls to the default month
                // branches.
                remembered = new k3(7);
                composer.l0(remembered);
            }
            rw1 viewMode = (rw1) ga0.c(noInputs, (pu0) remembered, composer, 48);
            Object[] monthInputs = new Object[0];
            boolean todayChanged = composer.h(today);
            Object monthInit = composer.P();
            if (todayChanged || monthInit == empty) {
                // visibleMonth holds a String that is parsed with YearMonth.parse below, so it
                // must stay in ISO yyyy-MM form. Its jt initializer (tag 0) is rebuilt when today
                // differs.
                monthInit = new jt(today, 0);
                composer.l0(monthInit);
            }
            rw1 visibleMonth = (rw1) ga0.c(monthInputs, (pu0) monthInit, composer, 0);
            Object[] dateInputs = new Object[0];
            boolean todayChangedForDate = composer.h(today);
            Object dateInit = composer.P();
            if (todayChangedForDate || dateInit == empty) {
                // selectedDateState also holds a String, seeded by jt with tag 1, and is read back
                // with LocalDate.parse.
                dateInit = new jt(today, 1);
                composer.l0(dateInit);
            }
            rw1 selectedDateState = (rw1) ga0.c(dateInputs, (pu0) dateInit, composer, 0);
            Object eventRemembered = composer.P();
            if (eventRemembered == empty) {
                // selectedEvent starts as null, and a non-null value makes the details dialog
                // appear at the end of this method.
                eventRemembered = yr3.a(null);
                composer.l0(eventRemembered);
            }
            rw1 selectedEvent = (rw1) eventRemembered;
            YearMonth month = YearMonth.parse((String) visibleMonth.getValue());
            Object parsed;
            try {
                // A value that does not parse as ISO yyyy-MM-dd is caught and wrapped in an xh2,
                // and the check below then uses today instead.
                parsed = LocalDate.parse((String) selectedDateState.getValue());
            } catch (Throwable e) {
                parsed = new xh2(e);
            }
            LocalDate selectedDate = (LocalDate) (parsed instanceof xh2 ? today : parsed);
            // The locale is the first entry of the current Configuration's locale list. It drives
            // every formatter here and the first day of the week.
            Locale locale = ((Configuration) composer.j(AndroidCompositionLocals_androidKt.a)).getLocales().get(0);
            ZoneId zone = ZoneId.systemDefault();
            // WeekFields.of(locale) gives e.g. Sunday for US English and Monday for most European
            // locales, and both the month grid and the week view follow it.
            DayOfWeek firstDayOfWeek = WeekFields.of(locale).getFirstDayOfWeek();
            // weekStart is the selected date itself when it already falls on firstDayOfWeek, and
            // otherwise the closest earlier one.
            LocalDate weekStart = selectedDate.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));
            // Exclusive end for the three-day view. The selected day, +1 and +2 are covered, and
            // the window stops at the start of the fourth day.
            LocalDate threeDayEnd = selectedDate.plusDays(3L);
            String mode = (String) viewMode.getValue();
            long rangeStart;
            // Every bound is a start-of-day instant in the device zone, converted to epoch millis.
            // Agenda, day and threeday start at the selected day, week starts at weekStart, and
            // any other mode starts seven days before the 1st.
            switch (mode) {
                case "agenda":
                    rangeStart = selectedDate.atStartOfDay(zone).toInstant().toEpochMilli();
                    break;
                case "day":
                    rangeStart = selectedDate.atStartOfDay(zone).toInstant().toEpochMilli();
                    break;
                case "week":
                    rangeStart = weekStart.atStartOfDay(zone).toInstant().toEpochMilli();
                    break;
                case "threeday":
                    rangeStart = selectedDate.atStartOfDay(zone).toInstant().toEpochMilli();
                    break;
                default:
                    // Month view fetches one week before the 1st through 42 days after the 1st,
                    // so cells from the neighbouring months can show events too.
                    rangeStart = month.atDay(1).minusDays(7L).atStartOfDay(zone).toInstant().toEpochMilli();
                    break;
            }
            String endMode = (String) viewMode.getValue();
            long rangeEnd;
            // Ends are exclusive start-of-day instants: agenda 21 days ahead (three weeks), day
            // +1, week +7 from weekStart, and threeday +3.
            switch (endMode) {
                case "agenda":
                    rangeEnd = selectedDate.plusDays(21L).atStartOfDay(zone).toInstant().toEpochMilli();
                    break;
                case "day":
                    rangeEnd = selectedDate.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
                    break;
                case "week":
                    rangeEnd = weekStart.plusDays(7L).atStartOfDay(zone).toInstant().toEpochMilli();
                    break;
                case "threeday":
                    rangeEnd = threeDayEnd.atStartOfDay(zone).toInstant().toEpochMilli();
                    break;
                default:
                    // Check: the grid starts 0 to 6 days before the 1st and spans 42 days, so it
                    // ends no later than 42 days after the 1st. The window from the 1st minus 7 up
                    // to the 1st plus 42 therefore holds every grid cell.
                    rangeEnd = month.atDay(1).plusDays(42L).atStartOfDay(zone).toInstant()
                            .toEpochMilli();
                    break;
            }
            // The filtered list is recomputed when the event list instance differs or either bound
            // changes, e.g. on switching mode, month or selected date.
            boolean rangeInvalid = composer.f(allEvents) | composer.e(rangeStart) | composer.e(rangeEnd);
            Object rangeRemembered = composer.P();
            if (rangeInvalid || rangeRemembered == empty) {
                rangeRemembered = EventIdUtils.eventsInRange(allEvents, rangeStart, rangeEnd);
                composer.l0(rangeRemembered);
            }
            List rangeEvents = (List) rangeRemembered;
            // These are the selected date's events, taken from the already filtered list. Only the
            // non-agenda list below uses them.
            List dayEvents = EventDays.eventsOn(rangeEvents, selectedDate, zone);
            String dayLabel;
            // The label is 'Today' or 'Tomorrow' relative to today; any other date uses 'EEE, MMM
            // d', a short weekday, month and day in the current locale.
            if (selectedDate.equals(today)) {
                dayLabel = "Today";
            } else if (selectedDate.equals(today.plusDays(1L))) {
                dayLabel = "Tomorrow";
            } else {
                dayLabel = selectedDate.format(DateTimeFormatter.ofPattern("EEE, MMM d", locale));
            }
            String titleMode = (String) viewMode.getValue();
            String title;
            // The header title follows the same mode keys. Week shows 'Week of ' plus weekStart in
            // 'MMM d', and any unknown key shows the visible month's full name.
            switch (titleMode) {
                case "agenda":
                    title = "Next 3 weeks";
                    break;
                case "day":
                    title = selectedDate.format(DateTimeFormatter.ofPattern("EEE, MMM d", locale));
                    break;
                case "week":
                    title = iu.j("Week of ", weekStart.format(DateTimeFormatter.ofPattern("MMM d", locale)));
                    break;
                case "threeday":
                    {
                        // lastDay is the third shown day (+2), not threeDayEnd (+3). When the
                        // first and last days fall in different months, both full month names are
                        // joined with an en dash, e.g. 'January – February'.
                        LocalDate lastDay = selectedDate.plusDays(2L);
                        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MMMM", locale);
                        if (selectedDate.getMonth() == lastDay.getMonth()) {
                            title = selectedDate.getMonth().getDisplayName(TextStyle.FULL, locale);
                            break;
                        }
                        title = selectedDate.format(formatter) + " \u2013 " + lastDay.format(formatter);
                        break;
                    }
                default:
                    title = month.getMonth().getDisplayName(TextStyle.FULL, locale);
                    break;
            }
            // Set to 1 for the day and threeday modes, which both draw DayColumns.
            int dayColumnsView = !Intrinsics.areEqual((String) viewMode.getValue(), "threeday")
                    && !Intrinsics.areEqual((String) viewMode.getValue(), "day") ? 0 : 1;
            // month and day-column views fill the screen; agenda and week add the event list below
            int fillsScreen = !Intrinsics.areEqual((String) viewMode.getValue(), "month") && dayColumnsView == 0 ? 0 : 1;
            bu1 screenModifier = x84.h(modifier.d(vs2.c), 16.0F, 10.0F);
            ki vertical = xo3.c;
            u00 screenPolicy = s00.a(vertical, columnAlignment, composer, 0);
            int screenHash = Long.hashCode(composer.T);
            s72 screenLocals = composer.l();
            bu1 screenMaterialized = av4.c(composer, screenModifier);
            p40 factory = v30.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            nc setMeasurePolicy = v30.f;
            p94.e(setMeasurePolicy, composer, screenPolicy);
            nc setLocals = v30.e;
            p94.e(setLocals, composer, screenLocals);
            Integer screenHashKey = screenHash;
            nc setHash = v30.g;
            p94.e(setHash, composer, screenHashKey);
            x6 initHash = v30.h;
            p94.d(composer, initHash);
            nc setModifier = v30.d;
            p94.e(setModifier, composer, screenMaterialized);
            bo0 fillWidth = vs2.a;
            ji horizontal = xo3.a;
            wj2 headerPolicy = vj2.a(horizontal, centerAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            s72 headerLocals = composer.z();
            bu1 headerMaterialized = av4.c(composer, fillWidth);
            composer.e0();
            if (composer.D()) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            p94.e(setMeasurePolicy, composer, headerPolicy);
            p94.e(setLocals, composer, headerLocals);
            iu.v(headerHash, composer, setHash, composer, initHash);
            p94.e(setModifier, composer, headerMaterialized);
            g53 titleStyle = ((lc3) composer.j(nc3.a)).d;
            k43.b(title, new la1(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 1, 0, titleStyle, composer, 0,
                    27648, 106492);
            // The Today button is left out only when the selected date is today and the visible
            // month is today's month. Moving either one away makes the button appear.
            if (Intrinsics.areEqual(selectedDate, today) && Intrinsics.areEqual(month, YearMonth.from(today))) {
                composer.b0(1677966157);
                composer.s();
            } else {
                composer.b0(1677771074);
                boolean todayInvalid = composer.f(visibleMonth) | composer.h(today) | composer.f(selectedDateState);
                Object onToday = composer.P();
                if (todayInvalid || onToday == empty) {
                    // pl receives today and both state holders with tag 5; the edit action further
                    // down uses pl with tag 4.
                    onToday = new pl(today, visibleMonth, selectedDateState, 5);
                    composer.l0(onToday);
                }
                op4.c((pu0) onToday, null, false, null, null, null, ComposeParts.a, composer, 805306368, 510);
                composer.s();
            }
            // Both arrow actions capture the current selectedDate, month and viewMode, so they are
            // rebuilt whenever any of those or the two string holders change. onPrevious uses mt
            // tag 0 and onNext uses tag 1.
            boolean previousInvalid = composer.f(viewMode) | composer.f(selectedDateState) | composer.h(selectedDate)
                    | composer.h(month) | composer.f(visibleMonth);
            Object onPrevious = composer.P();
            if (previousInvalid || onPrevious == empty) {
                onPrevious = new mt(selectedDate, month, viewMode, selectedDateState, visibleMonth, 0);
                composer.l0(onPrevious);
            }
            fu3.a((pu0) onPrevious, null, false, null, null, ComposeParts.b, composer, 1572864, 62);
            boolean nextInvalid = composer.f(viewMode) | composer.f(selectedDateState) | composer.h(selectedDate)
                    | composer.h(month) | composer.f(visibleMonth);
            Object onNext = composer.P();
            if (nextInvalid || onNext == empty) {
                onNext = new mt(selectedDate, month, viewMode, selectedDateState, visibleMonth, 1);
                composer.l0(onNext);
            }
            fu3.a((pu0) onNext, null, false, null, null, ComposeParts.c, composer, 1572864, 62);
            // Moves onAddEvent's slot (bits 4-6) down to bits 1-3, the slot of the callee's first
            // parameter, so a reported 32 becomes 4 and 16 becomes 2. The same value feeds the add
            // button in the list header.
            int onAddChanged = dirty2 >> 3 & 0xe;
            fu3.a(onAddEvent, null, false, null, null, ComposeParts.d, composer, onAddChanged | 0x180000, 62);
            composer.r();
            yt1 companion = yt1.a;
            bu1 chipsModifier = x84.k(ic4.b(vs2.e(companion), ic4.a(composer), false), 0.0F, 4.0F, 0.0F, 8.0F, 5);
            wj2 chipsPolicy = vj2.a(new mi(6.0F, new c(1)), st4.r, composer, 6);
            int chipsHash = Long.hashCode(it4.b(composer));
            s72 chipsLocals = composer.z();
            bu1 chipsMaterialized = av4.c(composer, chipsModifier);
            composer.e0();
            if (composer.D()) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            p94.e(setMeasurePolicy, composer, chipsPolicy);
            p94.e(setLocals, composer, chipsLocals);
            iu.v(chipsHash, composer, setHash, composer, initHash);
            p94.e(setModifier, composer, chipsMaterialized);
            composer.b0(-2024761610);
            // Five chips in a fixed order, each key matching a case in the switches above. A chip
            // shows as chosen when viewKey equals its key.
            for (y52 option : CollectionsKt.listOf(new y52[]{p84.a("month", "Month"), p84.a("threeday", "3 day"),
                    p84.a("week", "Week"), p84.a("day", "Day"), p84.a("agenda", "Agenda")})) {
                String key = (String) option.g;
                String label = (String) option.h;
                boolean chosen = Intrinsics.areEqual(viewKey(viewMode), key);
                boolean selectInvalid = composer.f(viewMode) | composer.f(key);
                Object onSelect = composer.P();
                if (selectInvalid || onSelect == empty) {
                    // The chip action is rebuilt when viewMode or the key differs, and ws gets tag
                    // 2.
                    onSelect = new ws(key, viewMode, 2);
                    composer.l0(onSelect);
                }
                xy.b(chosen, (pu0) onSelect, ht4.b(-332143694, new ls(label, 6, (byte) 0), composer), null, false,
                        null, null, null, null, composer, 384, 4088);
            }
            composer.s();
            composer.r();
            String currentMode = viewKey(viewMode);
            // Only one body is drawn. Agenda has none here because its list is drawn below; day
            // and threeday use DayColumns, week uses WeekRow, and every other key falls to
            // MonthGrid.
            switch (currentMode) {
                case "agenda":
                    composer.b0(1643039005);
                    composer.s();
                    break;
                case "day":
                    {
                        composer.b0(-1193950247);
                        // A one-element list gives DayColumns a single column.
                        List days = CollectionsKt.listOf(selectedDate);
                        boolean dayInvalid = composer.f(selectedDateState);
                        Object onDayClick = composer.P();
                        if (dayInvalid || onDayClick == empty) {
                            // Day-click objects capture selectedDateState and are rebuilt when it
                            // differs. Event-click objects only capture selectedEvent and are
                            // built only while the stored value is the sentinel. The qb tags are
                            // 14/15 for day, 16/17 for week, 20/21 for threeday and 18/19 for
                            // month.
                            onDayClick = new qb(selectedDateState, 14);
                            composer.l0(onDayClick);
                        }
                        ru0 selectDay = (ru0) onDayClick;
                        Object onEventClick = composer.P();
                        if (onEventClick == empty) {
                            onEventClick = new qb(selectedEvent, 15);
                            composer.l0(onEventClick);
                        }
                        ru0 selectEvent = (ru0) onEventClick;
                        bu1 columnsModifier = vs2.e(v00.a(companion));
                        DayColumns(days, rangeEvents, today, zone, locale, selectDay, selectEvent, columnsModifier,
                                composer, 1572864);
                        composer.s();
                        break;
                    }
                case "week":
                    {
                        composer.b0(-1193936990);
                        boolean dayInvalid = composer.f(selectedDateState);
                        Object onDayClick = composer.P();
                        if (dayInvalid || onDayClick == empty) {
                            onDayClick = new qb(selectedDateState, 16);
                            composer.l0(onDayClick);
                        }
                        ru0 selectDay = (ru0) onDayClick;
                        Object onEventClick = composer.P();
                        if (onEventClick == empty) {
                            onEventClick = new qb(selectedEvent, 17);
                            composer.l0(onEventClick);
                        }
                        WeekRow(weekStart, rangeEvents, selectedDate, today, zone, locale, selectDay,
                                (ru0) onEventClick, composer, 12582912);
                        composer.s();
                        break;
                    }
                case "threeday":
                    {
                        composer.b0(-1193964549);
                        // threeDays gets one date per value of the w75.h(0, 3) range, each added
                        // to selectedDate. The window end at +3 limits which events can appear in
                        // them.
                        r51 range = w75.h(0, 3);
                        ArrayList threeDays = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                        Iterator iterator = range.iterator();
                        while (true) {
                            s51 progression = (s51) iterator;
                            if (!progression.hasNext()) {
                                break;
                            }
                            threeDays.add(selectedDate.plusDays(progression.nextInt()));
                        }
                        boolean dayInvalid = composer.f(selectedDateState);
                        Object onDayClick = composer.P();
                        if (dayInvalid || onDayClick == empty) {
                            onDayClick = new qb(selectedDateState, 20);
                            composer.l0(onDayClick);
                        }
                        ru0 selectDay = (ru0) onDayClick;
                        Object onEventClick = composer.P();
                        if (onEventClick == empty) {
                            onEventClick = new qb(selectedEvent, 21);
                            composer.l0(onEventClick);
                        }
                        DayColumns(threeDays, rangeEvents, today, zone, locale, selectDay, (ru0) onEventClick,
                                vs2.e(v00.a(companion)), composer, 1572864);
                        composer.s();
                        break;
                    }
                default:
                    {
                        composer.b0(-1193922811);
                        boolean dayInvalid = composer.f(selectedDateState);
                        Object onDayClick = composer.P();
                        if (dayInvalid || onDayClick == empty) {
                            onDayClick = new qb(selectedDateState, 18);
                            composer.l0(onDayClick);
                        }
                        ru0 selectDay = (ru0) onDayClick;
                        boolean openInvalid = composer.f(selectedDateState) | composer.f(viewMode);
                        Object onMoreClick = composer.P();
                        if (openInvalid || onMoreClick == empty) {
                            // The 'more' action captures both selectedDateState and viewMode, so
                            // it is rebuilt when either differs; ht gets tag 2.
                            onMoreClick = new ht(2, selectedDateState, viewMode);
                            composer.l0(onMoreClick);
                        }
                        ru0 openDay = (ru0) onMoreClick;
                        Object onEventClick = composer.P();
                        if (onEventClick == empty) {
                            onEventClick = new qb(selectedEvent, 19);
                            composer.l0(onEventClick);
                        }
                        MonthGrid(month, rangeEvents, selectedDate, today, zone, locale, firstDayOfWeek, selectDay,
                                openDay, (ru0) onEventClick, vs2.e(v00.a(companion)), composer, 805306368);
                        composer.s();
                        break;
                    }
            }
            // fillsScreen is 0 for agenda and week, so only they get the list under the body. A
            // mode string outside the five keys also reaches here and draws the month grid from
            // the default branch plus this list.
            if (fillsScreen == 0) {
                composer.b0(1643802008);
                // True for agenda and week, and false only for a mode outside the five keys, the
                // one other way into this branch.
                boolean fill = Intrinsics.areEqual(viewKey(viewMode), "agenda") || Intrinsics.areEqual(viewKey(viewMode), "week");
                bu1 listModifier = ic4.e(new la1(1.0F, fill), ic4.a(composer));
                u00 listPolicy = s00.a(vertical, columnAlignment, composer, 0);
                int listHash = Long.hashCode(it4.b(composer));
                s72 listLocals = composer.z();
                bu1 listMaterialized = av4.c(composer, listModifier);
                p40 listFactory = v30.b;
                composer.e0();
                if (composer.D()) {
                    composer.k(listFactory);
                } else {
                    composer.o0();
                }
                p94.e(setMeasurePolicy, composer, listPolicy);
                p94.e(setLocals, composer, listLocals);
                Integer listHashKey = listHash;
                p94.e(setHash, composer, listHashKey);
                p94.d(composer, initHash);
                p94.e(setModifier, composer, listMaterialized);
                // Week mode lists the selected day's events under a header with 'Agenda', the day
                // label and an add button. Agenda mode instead groups the whole window by start
                // date.
                if (!Intrinsics.areEqual(viewKey(viewMode), "agenda")) {
                    composer.b0(692101442);
                    bu1 dayHeaderModifier = x84.k(vs2.e(companion), 0.0F, 16.0F, 0.0F, 0.0F, 13);
                    wj2 dayHeaderPolicy = vj2.a(horizontal, centerAlignment, composer, 48);
                    int dayHeaderHash = Long.hashCode(it4.b(composer));
                    s72 dayHeaderLocals = composer.z();
                    bu1 dayHeaderMaterialized = av4.c(composer, dayHeaderModifier);
                    composer.e0();
                    if (composer.D()) {
                        composer.k(listFactory);
                    } else {
                        composer.o0();
                    }
                    p94.e(setMeasurePolicy, composer, dayHeaderPolicy);
                    p94.e(setLocals, composer, dayHeaderLocals);
                    iu.v(dayHeaderHash, composer, setHash, composer, initHash);
                    p94.e(setModifier, composer, dayHeaderMaterialized);
                    la1 weight = new la1(1.0F, true);
                    u00 labelsPolicy = s00.a(vertical, columnAlignment, composer, 0);
                    int labelsHash = Long.hashCode(it4.b(composer));
                    s72 labelsLocals = composer.z();
                    bu1 labelsMaterialized = av4.c(composer, weight);
                    composer.e0();
                    if (composer.D()) {
                        composer.k(listFactory);
                    } else {
                        composer.o0();
                    }
                    p94.e(setMeasurePolicy, composer, labelsPolicy);
                    p94.e(setLocals, composer, labelsLocals);
                    iu.v(labelsHash, composer, setHash, composer, initHash);
                    p94.e(setModifier, composer, labelsMaterialized);
                    gi0 typography = nc3.a;
                    k43.b("Agenda", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((lc3) composer.j(typography)).g,
                            composer, 6, 0, 131070);
                    k43.b(dayLabel, null, ColorTokens.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((lc3) composer.j(typography)).l, composer, 0, 0, 131066);
                    composer.r();
                    op4.c(onAddEvent, null, false, null, null, null, ComposeParts.e, composer,
                            onAddChanged | 0x30000000, 510);
                    composer.r();
                    // The empty message embeds the day label, e.g. 'Nothing scheduled for
                    // Tomorrow.'
                    if (dayEvents.isEmpty()) {
                        composer.b0(692624877);
                        EmptyStateViews.EmptyState("No events", "Nothing scheduled for " + dayLabel + ".", null,
                                composer, 6, 4);
                        composer.s();
                    } else {
                        composer.b0(692748598);
                        u00 itemsPolicy = s00.a(new mi(8.0F, new c(1)), columnAlignment, composer, 6);
                        int itemsHash = Long.hashCode(it4.b(composer));
                        s72 itemsLocals = composer.z();
                        bu1 itemsMaterialized = av4.c(composer, companion);
                        composer.e0();
                        if (composer.D()) {
                            composer.k(listFactory);
                        } else {
                            composer.o0();
                        }
                        p94.e(setMeasurePolicy, composer, itemsPolicy);
                        p94.e(setLocals, composer, itemsLocals);
                        iu.v(itemsHash, composer, setHash, composer, initHash);
                        p94.e(setModifier, composer, itemsMaterialized);
                        composer.b0(-703072234);
                        for (CalendarEvent event : (List<CalendarEvent>) dayEvents) {
                            boolean eventInvalid = composer.h(event);
                            Object onOpen = composer.P();
                            if (eventInvalid || onOpen == empty) {
                                // Each row's open action, xs tag 1, is rebuilt when its event
                                // differs and captures selectedEvent, the state the details dialog
                                // reads.
                                onOpen = new xs(event, selectedEvent, 1);
                                composer.l0(onOpen);
                            }
                            AgendaItem(event, (pu0) onOpen, composer, 0);
                        }
                        composer.s();
                        composer.r();
                        composer.s();
                    }
                    composer.s();
                } else {
                    composer.b0(693027381);
                    // Events are grouped by the local date of their start in the device zone, so
                    // an event spanning several days shows only under its first day. Within a
                    // group, rangeEvents order is kept.
                    LinkedHashMap byDate = new LinkedHashMap<>();
                    for (Object item : rangeEvents) {
                        LocalDate date = Instant.ofEpochMilli(((CalendarEvent) item).startMillis()).atZone(zone)
                                .toLocalDate();
                        Object group = byDate.get(date);
                        if (group == null) {
                            group = new ArrayList<>();
                            byDate.put(date, group);
                        }
                        ((List) group).add(item);
                    }
                    // This is empty only when the filtered window holds no events at all.
                    if (byDate.isEmpty()) {
                        composer.b0(693165424);
                        EmptyStateViews.EmptyState("No events", "Nothing in the next three weeks.", null, composer, 54,
                                4);
                        composer.s();
                    } else {
                        composer.b0(693299747);
                        // LocalDate is Comparable, so the TreeMap copy iterates the groups from
                        // the earliest date.
                        for (Iterator entries = new TreeMap<>(byDate).entrySet().iterator(); entries.hasNext();) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            LocalDate date = (LocalDate) entry.getKey();
                            Iterable group = (List) entry.getValue();
                            // Group headers use the full weekday name, 'EEEE, MMM d'.
                            String header = date.format(DateTimeFormatter.ofPattern("EEEE, MMM d", locale));
                            g53 headerStyle = ((lc3) composer.j(nc3.a)).h;
                            k43.b(header, x84.k(companion, 0.0F, 18.0F, 0.0F, 8.0F, 5), 0L, 0L, null, 0L, null, 0L, 0,
                                    false, 0, 0, headerStyle, composer, 48, 0, 131068);
                            u00 groupPolicy = s00.a(new mi(8.0F, new c(1)), columnAlignment, composer, 6);
                            int groupHash = Long.hashCode(it4.b(composer));
                            s72 groupLocals = composer.z();
                            bu1 groupMaterialized = av4.c(composer, companion);
                            p40 groupFactory = v30.b;
                            composer.e0();
                            if (composer.D()) {
                                composer.k(groupFactory);
                            } else {
                                composer.o0();
                            }
                            p94.e(v30.f, composer, groupPolicy);
                            p94.e(v30.e, composer, groupLocals);
                            Integer groupHashKey = groupHash;
                            p94.e(v30.g, composer, groupHashKey);
                            p94.d(composer, v30.h);
                            p94.e(v30.d, composer, groupMaterialized);
                            composer.b0(590562938);
                            for (CalendarEvent event : (Iterable<CalendarEvent>) group) {
                                boolean eventInvalid = composer.h(event);
                                Object onOpen = composer.P();
                                if (eventInvalid || onOpen == empty) {
                                    onOpen = new xs(event, selectedEvent, 2);
                                    composer.l0(onOpen);
                                }
                                AgendaItem(event, (pu0) onOpen, composer, 0);
                            }
                            composer.s();
                            composer.r();
                        }
                        composer.s();
                    }
                    composer.s();
                }
                ms3.a(composer, vs2.f(companion, 30.0F));
                composer.r();
                composer.s();
            } else {
                composer.b0(1645855665);
                composer.s();
            }
            composer.r();
            // A non-null selected event shows EventDetails. Its dismiss, edit and delete actions
            // also receive the selectedEvent holder.
            CalendarEvent current = (CalendarEvent) selectedEvent.getValue();
            if (current == null) {
                composer.b0(-274486103);
                composer.s();
            } else {
                composer.b0(-274486102);
                Object onDismiss = composer.P();
                if (onDismiss == empty) {
                    onDismiss = new pb(selectedEvent, 15);
                    composer.l0(onDismiss);
                }
                pu0 dismiss = (pu0) onDismiss;
                // Each action object is rebuilt when the shown event differs or its callback's
                // slot holds the changed code: onEditEvent 0x380 = 256, onDeleteEvent 0x1c00 =
                // 2048, onRespond 0xe000 = 16384.
                boolean editChanged = (dirty2 & 0x380) == 256;
                boolean editInvalid = composer.h(current) | editChanged;
                Object onEdit = composer.P();
                if (editInvalid || onEdit == empty) {
                    onEdit = new pl(onEditEvent, current, selectedEvent, 4);
                    composer.l0(onEdit);
                }
                pu0 edit = (pu0) onEdit;
                boolean deleteChanged = (dirty2 & 0x1c00) == 2048;
                boolean deleteInvalid = composer.h(current) | deleteChanged;
                Object onDelete = composer.P();
                if (deleteInvalid || onDelete == empty) {
                    onDelete = new rc(onDeleteEvent, current, selectedEvent, 1);
                    composer.l0(onDelete);
                }
                ru0 delete = (ru0) onDelete;
                boolean respondChanged = (0xe000 & dirty2) == 16384;
                boolean respondInvalid = composer.h(current) | respondChanged;
                Object onRespondAction = composer.P();
                if (respondInvalid || onRespondAction == empty) {
                    onRespondAction = new i(7, onRespond, current);
                    composer.l0(onRespondAction);
                }
                EventDetails(current, dismiss, edit, delete, (ru0) onRespondAction, composer, 48);
                composer.s();
            }
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            // Unlike the other methods, this one sets the block through scope.e rather than the d
            // field, and lt carries tag 0.
            scope.e(new lt(state, onAddEvent, onEditEvent, onDeleteEvent, onRespond, modifier, changed, 0));
        }
    }

    /**
     * Casts the mode holder's value. A non-String value throws ClassCastException, and a null
     * value makes the String switches that use it throw NullPointerException.
     */
    public static final String viewKey(rw1 viewMode) {
        return (String) viewMode.getValue();
    }

    /**
     * Draws a header of day names and numbers, an optional all-day row, and a scrolling body with
     * an hour-label column and one column per date whose content comes from gs. Every part walks
     * days in the same order, so index i of allDayEvents lines up with column i.
     */
    public static final void DayColumns(List days, List events, LocalDate today, ZoneId zone, Locale locale,
            ru0 onDayClick, ru0 onEventClick, bu1 modifier, bw0 composer, int changed) {
        on boxAlignment = st4.i;
        nn rowAlignment = st4.r;
        mn columnAlignment = st4.u;
        composer.c0(-1162103894);
        int dirty = changed | (composer.h(days) ? 4 : 2) | (composer.h(events) ? 32 : 16)
                | (composer.h(today) ? 256 : 128) | (composer.h(zone) ? 2048 : 1024)
                | (composer.f(locale) ? 16384 : 8192) | (composer.h(onDayClick) ? 131072 : 65536)
                | (composer.f(modifier) ? 8388608 : 4194304);
        if (composer.S(dirty & 1, (dirty & 0x492493) != 4793490)) {
            cn2 scrollState = ic4.a(composer);
            fd0 density = (fd0) composer.j(r40.h);
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // The hour formatter is rebuilt only when the locale slot (0xe000) holds its changed
            // code 16384. The 24-hour setting from DateFormat.is24HourFormat is read only at that
            // point, so the stored pattern persists until a rebuild.
            int localeChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
            Object remembered = composer.P();
            st4 empty = c40.a;
            if (localeChanged != 0 || remembered == empty) {
                // 'HH:mm' gives labels like '13:00', and 'h a' gives '1 PM' in English.
                remembered = DateTimeFormatter.ofPattern(DateFormat.is24HourFormat(context) ? "HH:mm" : "h a", locale);
                composer.l0(remembered);
            }
            DateTimeFormatter hourFormatter = (DateTimeFormatter) remembered;
            // The SuspendBlock handed to tr3.e is rebuilt when days, today, scrollState or density
            // differ. days and today are also passed to tr3.e directly.
            boolean scrollInvalid = composer.h(days) | composer.h(today) | composer.f(scrollState)
                    | composer.f(density);
            Object scrollEffect = composer.P();
            if (scrollInvalid || scrollEffect == empty) {
                SuspendBlock block = new SuspendBlock(days, today, scrollState, density, null, 2);
                composer.l0(block);
                scrollEffect = block;
            }
            tr3.e(days, today, (fv0) scrollEffect, composer);
            // One list per date, in the same order as days, keeping only events whose allDay flag
            // is set.
            ArrayList allDayEvents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(days, 10));
            Iterator iterator = days.iterator();
            while (iterator.hasNext()) {
                Iterable onDay = EventDays.eventsOn(events, (LocalDate) iterator.next(), zone);
                ArrayList allDay = new ArrayList<>();
                for (Object item : onDay) {
                    if (((CalendarEvent) item).allDay) {
                        allDay.add(item);
                    }
                }
                allDayEvents.add(allDay);
            }
            int hasAllDay;
            // hasAllDay becomes 1 as soon as one per-day list is non-empty, and 0 otherwise.
            // Example: [[], [e], []] skips index 0, stops at index 1 and sets 1, while an empty
            // days list goes straight to 0.
            found: {
                notFound: {
                    if (!allDayEvents.isEmpty()) {
                        int size = allDayEvents.size();
                        int index = 0;
                        Object dayList;
                        do {
                            if (index >= size) {
                                break notFound;
                            }
                            dayList = allDayEvents.get(index);
                            index++;
                        } while (((List) dayList).isEmpty());
                        hasAllDay = 1;
                        break found;
                    }
                }
                hasAllDay = 0;
            }
            ki vertical = xo3.c;
            u00 columnPolicy = s00.a(vertical, columnAlignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            s72 locals = composer.l();
            bu1 columnModifier = av4.c(composer, modifier);
            p40 factory = v30.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            nc setMeasurePolicy = v30.f;
            p94.e(setMeasurePolicy, composer, columnPolicy);
            nc setLocals = v30.e;
            p94.e(setLocals, composer, locals);
            Integer hashKey = hash;
            nc setHash = v30.g;
            p94.e(setHash, composer, hashKey);
            x6 initHash = v30.h;
            p94.d(composer, initHash);
            nc setModifier = v30.d;
            p94.e(setModifier, composer, columnModifier);
            bu1 headerModifier = x84.k(vs2.a, 0.0F, 0.0F, 0.0F, 6.0F, 7);
            nn bottomAlignment = st4.t;
            ji horizontal = xo3.a;
            wj2 headerPolicy = vj2.a(horizontal, bottomAlignment, composer, 48);
            int headerHash = Long.hashCode(composer.T);
            s72 headerLocals = composer.l();
            bu1 headerMaterialized = av4.c(composer, headerModifier);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            p94.e(setMeasurePolicy, composer, headerPolicy);
            p94.e(setLocals, composer, headerLocals);
            iu.v(headerHash, composer, setHash, composer, initHash);
            p94.e(setModifier, composer, headerMaterialized);
            yt1 companion = yt1.a;
            // Uses the same vs2.n(companion, 48.0F) as the hour-label column below, so each header
            // cell sits above its day column.
            ms3.a(composer, vs2.n(companion, 48.0F));
            composer.b0(-57864840);
            for (LocalDate day : (List<LocalDate>) days) {
                la1 weight = new la1(1.0F, true);
                // Rebuilt when onDayClick's slot (0x70000) holds 131072 or the date differs; cs
                // gets tag 1.
                boolean clickInvalid = (dirty & 0x70000) == 131072 | composer.h(day);
                Object onHeaderClick = composer.P();
                if (clickInvalid || onHeaderClick == empty) {
                    onHeaderClick = new cs(onDayClick, day, 1);
                    composer.l0(onHeaderClick);
                }
                bu1 headerCell = xp3.b(weight, false, null, (pu0) onHeaderClick, 15);
                u00 cellPolicy = s00.a(vertical, st4.v, composer, 48);
                int cellHash = Long.hashCode(composer.T);
                s72 cellLocals = composer.l();
                bu1 cellMaterialized = av4.c(composer, headerCell);
                p40 cellFactory = v30.b;
                composer.e0();
                if (composer.S) {
                    composer.k(cellFactory);
                } else {
                    composer.o0();
                }
                p94.e(v30.f, composer, cellPolicy);
                p94.e(v30.e, composer, cellLocals);
                Integer cellHashKey = cellHash;
                p94.e(v30.g, composer, cellHashKey);
                p94.d(composer, v30.h);
                p94.e(v30.d, composer, cellMaterialized);
                String displayName = day.getDayOfWeek().getDisplayName(TextStyle.SHORT, locale);
                g53 style = ((lc3) composer.j(nc3.a)).n;
                k43.b(displayName, null, ColorTokens.textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 0, 131066);
                // selected is always false here. changed 384 fills the selected slot so
                // DayNumberText skips comparing it, and defaults 24 includes bit 8 so the default
                // modifier is used.
                DayNumberText(day.getDayOfMonth(), day.equals(today), false, null, composer, 384, 24);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            // The all-day row appears only when some day has an all-day event. Each day shows at
            // most three titles and, unlike MonthGrid and WeekRow, gives no count of the rest.
            if (hasAllDay != 0) {
                composer.b0(293076776);
                bu1 allDayModifier = x84.k(vs2.a, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                wj2 allDayPolicy = vj2.a(horizontal, rowAlignment, composer, 48);
                int allDayHash = Long.hashCode(composer.T);
                s72 allDayLocals = composer.l();
                bu1 allDayMaterialized = av4.c(composer, allDayModifier);
                p40 allDayFactory = v30.b;
                composer.e0();
                if (composer.S) {
                    composer.k(allDayFactory);
                } else {
                    composer.o0();
                }
                p94.e(v30.f, composer, allDayPolicy);
                p94.e(v30.e, composer, allDayLocals);
                Integer allDayHashKey = allDayHash;
                p94.e(v30.g, composer, allDayHashKey);
                p94.d(composer, v30.h);
                p94.e(v30.d, composer, allDayMaterialized);
                g53 smallStyle = ((lc3) composer.j(nc3.a)).o;
                long mutedColor = ColorTokens.textMuted;
                // The label reuses the 48.0F width of the hour column, so the all-day titles line
                // up with the day columns.
                k43.b("All day", x84.k(vs2.n(companion, 48.0F), 0.0F, 4.0F, 0.0F, 0.0F, 13), mutedColor, 0L, null, 0L,
                        null, 0L, 0, false, 0, 0, smallStyle, composer, 54, 0, 131064);
                composer.b0(-829509864);
                int size = allDayEvents.size();
                int index = 0;
                while (index < size) {
                    Object dayList = allDayEvents.get(index);
                    index++;
                    List dayAllDay = (List) dayList;
                    bu1 dayModifier = x84.i(new la1(1.0F, true), 3.0F, 0.0F, 2);
                    u00 dayPolicy = s00.a(vertical, columnAlignment, composer, 0);
                    int dayHash = Long.hashCode(composer.T);
                    s72 dayLocals = composer.l();
                    bu1 dayMaterialized = av4.c(composer, dayModifier);
                    p40 dayFactory = v30.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(dayFactory);
                    } else {
                        composer.o0();
                    }
                    p94.e(v30.f, composer, dayPolicy);
                    p94.e(v30.e, composer, dayLocals);
                    Integer dayHashKey = dayHash;
                    p94.e(v30.g, composer, dayHashKey);
                    p94.d(composer, v30.h);
                    p94.e(v30.d, composer, dayMaterialized);
                    composer.b0(-1894255599);
                    // Days without all-day events still get an empty weighted column, which keeps
                    // the later days in their positions.
                    for (CalendarEvent event : (List<CalendarEvent>) CollectionsKt.take(dayAllDay, 3)) {
                        String title = event.title;
                        long color = colorForTitle(event);
                        bu1 chipModifier = x84.k(vs2.a, 0.0F, 0.0F, 0.0F, 3.0F, 7);
                        boolean eventInvalid = composer.h(event);
                        Object onChipClick = composer.P();
                        if (eventInvalid || onChipClick == empty) {
                            onChipClick = new ds(onEventClick, event, 1);
                            composer.l0(onChipClick);
                        }
                        EventTitle(title, color, chipModifier, (pu0) onChipClick, composer, 384);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(294024322);
                composer.p(false);
            }
            kr3.b(null, 0.0F, f00.b(0.7F, ColorTokens.outline), composer, 0, 3);
            bu1 weighted = new la1(1.0F, true);
            bo0 fillWidth = vs2.a;
            bu1 boxModifier = weighted.d(fillWidth);
            vr1 boxPolicy = jp.c(boxAlignment, false);
            int boxHash = Long.hashCode(composer.T);
            s72 boxLocals = composer.l();
            bu1 boxMaterialized = av4.c(composer, boxModifier);
            p40 boxFactory = v30.b;
            composer.e0();
            if (composer.S) {
                composer.k(boxFactory);
            } else {
                composer.o0();
            }
            nc setBoxMeasurePolicy = v30.f;
            p94.e(setBoxMeasurePolicy, composer, boxPolicy);
            nc setBoxLocals = v30.e;
            p94.e(setBoxLocals, composer, boxLocals);
            Integer boxHashKey = boxHash;
            nc setBoxHash = v30.g;
            p94.e(setBoxHash, composer, boxHashKey);
            x6 initBoxHash = v30.h;
            p94.d(composer, initBoxHash);
            nc setBoxModifier = v30.d;
            p94.e(setBoxModifier, composer, boxMaterialized);
            // 24 hour slots of 56dp each
            bu1 scrollingModifier = vs2.f(ic4.b(companion, scrollState, true), 1344.0F).d(fillWidth);
            wj2 bodyPolicy = vj2.a(horizontal, rowAlignment, composer, 0);
            int bodyHash = Long.hashCode(composer.T);
            s72 bodyLocals = composer.l();
            bu1 bodyMaterialized = av4.c(composer, scrollingModifier);
            composer.e0();
            if (composer.S) {
                composer.k(boxFactory);
            } else {
                composer.o0();
            }
            p94.e(setBoxMeasurePolicy, composer, bodyPolicy);
            p94.e(setBoxLocals, composer, bodyLocals);
            iu.v(bodyHash, composer, setBoxHash, composer, initBoxHash);
            p94.e(setBoxModifier, composer, bodyMaterialized);
            bu1 hoursModifier = vs2.n(companion, 48.0F).d(vs2.b);
            u00 hoursPolicy = s00.a(vertical, columnAlignment, composer, 0);
            int hoursHash = Long.hashCode(composer.T);
            s72 hoursLocals = composer.l();
            bu1 hoursMaterialized = av4.c(composer, hoursModifier);
            composer.e0();
            if (composer.S) {
                composer.k(boxFactory);
            } else {
                composer.o0();
            }
            p94.e(setBoxMeasurePolicy, composer, hoursPolicy);
            p94.e(setBoxLocals, composer, hoursLocals);
            iu.v(hoursHash, composer, setBoxHash, composer, initBoxHash);
            p94.e(setBoxModifier, composer, hoursMaterialized);
            composer.b0(505182332);
            for (int hour = 0; hour < 24; hour++) {
                // The 56.0F per slot must stay in step with the 1344.0F body height above (24 ×
                // 56).
                bu1 slotModifier = vs2.f(companion, 56.0F).d(vs2.a);
                vr1 slotPolicy = jp.c(boxAlignment, false);
                int slotHash = Long.hashCode(composer.T);
                s72 slotLocals = composer.l();
                bu1 slotMaterialized = av4.c(composer, slotModifier);
                p40 slotFactory = v30.b;
                composer.e0();
                if (composer.S) {
                    composer.k(slotFactory);
                } else {
                    composer.o0();
                }
                p94.e(v30.f, composer, slotPolicy);
                p94.e(v30.e, composer, slotLocals);
                Integer slotHashKey = slotHash;
                p94.e(v30.g, composer, slotHashKey);
                p94.d(composer, v30.h);
                p94.e(v30.d, composer, slotMaterialized);
                // Label for the top of each slot: hour 0 gives '00:00' or '12 AM', depending on
                // the pattern chosen above.
                String hourLabel = LocalTime.of(hour, 0).format(hourFormatter);
                g53 smallStyle = ((lc3) composer.j(nc3.a)).o;
                long mutedColor = ColorTokens.textMuted;
                long fontSize = o64.b(11);
                on labelAlignment = st4.k;
                k43.b(hourLabel, x84.k(op.a.a(labelAlignment), 0.0F, 2.0F, 6.0F, 0.0F, 9), mutedColor, fontSize, null,
                        0L, null, 0L, 0, false, 0, 0, smallStyle, composer, 24576, 0, 131048);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            composer.b0(927018910);
            // Each column receives the full events list along with its date, today, zone and
            // onEventClick through gs.
            for (LocalDate day : (List<LocalDate>) days) {
                fp4.a(hr4.b(new la1(1.0F, true).d(vs2.b)), null,
                        ht4.b(-1210475262, new gs(day, today, events, zone, onEventClick), composer), composer, 3072);
            }
            composer.p(false);
            composer.p(true);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            // es gets all nine non-composer arguments; WeekRow builds es from its own argument
            // list in a different order.
            scope.d = new es(days, events, today, zone, locale, onDayClick, onEventClick, modifier, changed);
        }
    }

    /**
     * Draws one row of seven cells starting at weekStart, then a divider. Each cell has a narrow
     * weekday name, the day number with today and selected styling, up to two event titles and an
     * 'N more' note. Unlike MonthGrid's link, this note has no click action.
     */
    public static final void WeekRow(LocalDate weekStart, List events, LocalDate selectedDate, LocalDate today,
            ZoneId zone, Locale locale, ru0 onDayClick, ru0 onEventClick, bw0 composer, int changed) {
        mn columnAlignment = st4.u;
        composer.c0(-2124165332);
        // Slots: weekStart, events, selectedDate, today, zone, locale and onDayClick in bits 1-21,
        // using composer.f only for locale.
        int dirty = changed | (composer.h(weekStart) ? 4 : 2) | (composer.h(events) ? 32 : 16)
                | (composer.h(selectedDate) ? 256 : 128) | (composer.h(today) ? 2048 : 1024)
                | (composer.h(zone) ? 16384 : 8192) | (composer.f(locale) ? 131072 : 65536)
                | (composer.h(onDayClick) ? 1048576 : 524288);
        // 0x492493 masks bit 0 and the lower bits of eight slots, and 4793490 (0x492492) is all
        // eight unchanged.
        if (composer.S(dirty & 1, (dirty & 0x492493) != 4793490)) {
            bo0 fillWidth = vs2.a;
            ki vertical = xo3.c;
            u00 columnPolicy = s00.a(vertical, columnAlignment, composer, 0);
            int hash = Long.hashCode(composer.T);
            s72 locals = composer.l();
            bu1 columnMaterialized = av4.c(composer, fillWidth);
            p40 factory = v30.b;
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            nc setMeasurePolicy = v30.f;
            p94.e(setMeasurePolicy, composer, columnPolicy);
            nc setLocals = v30.e;
            p94.e(setLocals, composer, locals);
            Integer hashKey = hash;
            nc setHash = v30.g;
            p94.e(setHash, composer, hashKey);
            x6 initHash = v30.h;
            p94.d(composer, initHash);
            nc setModifier = v30.d;
            p94.e(setModifier, composer, columnMaterialized);
            wj2 rowPolicy = vj2.a(xo3.a, st4.r, composer, 0);
            int rowHash = Long.hashCode(composer.T);
            s72 rowLocals = composer.l();
            bu1 rowMaterialized = av4.c(composer, fillWidth);
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            p94.e(setMeasurePolicy, composer, rowPolicy);
            p94.e(setLocals, composer, rowLocals);
            iu.v(rowHash, composer, setHash, composer, initHash);
            p94.e(setModifier, composer, rowMaterialized);
            composer.b0(2064138695);
            for (int offset = 0; offset < 7; offset++) {
                // Dates come straight from weekStart plus 0 to 6, so this row does not depend on
                // the locale's first day; CalendarScreen already aligns weekStart to it.
                LocalDate day = weekStart.plusDays(offset);
                List dayEvents = EventDays.eventsOn(events, day, zone);
                boolean isToday = day.equals(today);
                boolean isSelected = day.equals(selectedDate);
                la1 weight = new la1(1.0F, true);
                // onDayClick sits in bits 19-21 (0x380000), and 1048576 is its changed code; cs
                // gets tag 0.
                boolean clickInvalid = (dirty & 0x380000) == 1048576 | composer.h(day);
                Object onCellClick = composer.P();
                st4 empty = c40.a;
                if (clickInvalid || onCellClick == empty) {
                    onCellClick = new cs(onDayClick, day, 0);
                    composer.l0(onCellClick);
                }
                bu1 cellModifier = x84.h(xp3.b(weight, false, null, (pu0) onCellClick, 15), 3.0F, 4.0F);
                u00 cellPolicy = s00.a(vertical, columnAlignment, composer, 0);
                int cellHash = Long.hashCode(composer.T);
                s72 cellLocals = composer.l();
                bu1 cellMaterialized = av4.c(composer, cellModifier);
                p40 cellFactory = v30.b;
                composer.e0();
                if (composer.S) {
                    composer.k(cellFactory);
                } else {
                    composer.o0();
                }
                p94.e(v30.f, composer, cellPolicy);
                p94.e(v30.e, composer, cellLocals);
                Integer cellHashKey = cellHash;
                p94.e(v30.g, composer, cellHashKey);
                p94.d(composer, v30.h);
                p94.e(v30.d, composer, cellMaterialized);
                String displayName = day.getDayOfWeek().getDisplayName(TextStyle.NARROW, locale);
                g53 smallStyle = ((lc3) composer.j(nc3.a)).o;
                long mutedColor = ColorTokens.textMuted;
                k43.b(displayName, vs2.a, mutedColor, 0L, null, 0L, new f13(3), 0L, 0, false, 0, 0, smallStyle,
                        composer, 48, 0, 130040);
                int dayOfMonth = day.getDayOfMonth();
                mn centerHorizontally = st4.v;
                // The modifier is an lz0 holding st4.v. defaults 16 leaves DayNumberText's bit 8
                // clear, so this modifier is used rather than the default.
                DayNumberText(dayOfMonth, isToday, isSelected, new lz0(centerHorizontally), composer, 0, 16);
                composer.b0(-1398710076);
                // Example: five events give two titles and, below, '3 more'.
                for (CalendarEvent event : (List<CalendarEvent>) CollectionsKt.take(dayEvents, 2)) {
                    String title = event.title;
                    long color = colorForTitle(event);
                    bu1 chipModifier = x84.k(vs2.a, 0.0F, 3.0F, 0.0F, 0.0F, 13);
                    boolean eventInvalid = composer.h(event);
                    Object onChipClick = composer.P();
                    if (eventInvalid || onChipClick == empty) {
                        onChipClick = new ds(onEventClick, event, 0);
                        composer.l0(onChipClick);
                    }
                    EventTitle(title, color, chipModifier, (pu0) onChipClick, composer, 384);
                }
                composer.p(false);
                if (dayEvents.size() > 2) {
                    composer.b0(-409911315);
                    String moreText = ad1.l(dayEvents.size() - 2, " more");
                    g53 moreStyle = ((lc3) composer.j(nc3.a)).o;
                    long moreColor = ColorTokens.textMuted;
                    k43.b(moreText, x84.k(yt1.a, 0.0F, 2.0F, 0.0F, 0.0F, 13), moreColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, moreStyle, composer, 48, 0, 131064);
                    composer.p(false);
                } else {
                    composer.b0(-409615606);
                    composer.p(false);
                }
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
            kr3.b(null, 0.0F, f00.b(0.7F, ColorTokens.outline), composer, 0, 3);
            composer.p(true);
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            // es is filled from this method's own argument list, in its own order.
            scope.d = new es(weekStart, events, selectedDate, today, zone, locale, onDayClick, onEventClick, changed);
        }
    }

    /**
     * Draws one event as a surface-coloured card with a 1.0F outline whose content comes from
     * fs(event, 0). The card is clickable only when onClick is non-null; otherwise it just takes
     * the vs2.a modifier.
     */
    public static final void AgendaItem(CalendarEvent event, pu0 onClick, bw0 composer, int changed) {
        composer.c0(-1055004832);
        // Slots: event bits 1-3, onClick bits 4-6. 0x13 against 18 (0x12) is the all-unchanged
        // test.
        int dirty = (composer.h(event) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            yy2.a(onClick == null ? vs2.a : xp3.b(vs2.a, false, null, onClick, 15), ((bs2) composer.j(cs2.a)).c,
                    ColorTokens.surface, 0L, 0.0F, 0.0F, ep4.a(1.0F, ColorTokens.outline),
                    ht4.b(-745249413, new fs(event, 0), composer), composer, 12582912, 56);
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            scope.d = new rw(changed, 8, event, onClick);
        }
    }

    /**
     * Shows the event in a dialog whose slots are built from notEditable, the formatted time text
     * and the callbacks. A second dialog is added while confirmDelete is true, and its confirm
     * button receives onDelete together with the deleteScope holder.
     */
    public static final void EventDetails(CalendarEvent event, pu0 onDismiss, pu0 onEdit, ru0 onDelete,
            ru0 onRespond, bw0 composer, int changed) {
        composer.c0(1945765487);
        int dirty = changed | (composer.h(event) ? 4 : 2) | (composer.h(onEdit) ? 256 : 128)
                | (composer.h(onDelete) ? 2048 : 1024) | (composer.h(onRespond) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            Object remembered = composer.P();
            st4 empty = c40.a;
            // confirmDelete starts false and is passed, with notEditable, to st tag 0 for one of
            // the dialog's buttons.
            if (remembered == empty) {
                remembered = yr3.a(Boolean.FALSE);
                composer.l0(remembered);
            }
            rw1 confirmDelete = (rw1) remembered;
            Object scopeRemembered = composer.P();
            // Example: a recurring event whose startMillis equals seriesStartMillis, or any
            // non-recurring event, starts at 'series'; an occurrence starting later starts at
            // 'this'.
            if (scopeRemembered == empty) {
                // a single occurrence of a recurring event defaults to that occurrence only
                scopeRemembered = yr3.a(EventIdUtils.isRecurring(event) && event.startMillis() != event.seriesStartMillis
                        ? "this" : "series");
                composer.l0(scopeRemembered);
            }
            rw1 deleteScope = (rw1) scopeRemembered;
            boolean notEditable;
            // Editing is allowed only when all three hold: the event is not readOnly, its origin
            // is not 'received', and organizer is blank, owner is not blank, or invitee is blank.
            // Example: organizer set, owner blank and invitee set fails the last test, so
            // notEditable is true.
            if (!event.readOnly && !Intrinsics.areEqual(event.origin, "received")
                    && (StringsKt.isBlank(event.organizer) || !StringsKt.isBlank(event.owner) || StringsKt.isBlank(event.invitee))) {
                notEditable = false;
            } else {
                notEditable = true;
            }
            String when;
            // java.text.DateFormat styles: 0 is FULL for the all-day date and 3 is SHORT for both
            // date and time. These formatters use the JVM default locale and time zone rather than
            // any zone passed around this screen.
            if (event.allDay) {
                when = java.text.DateFormat.getDateInstance(0).format(new Date(event.startMillis())) + " \u00b7 All day";
            } else {
                long start = event.startMillis();
                String startText = java.text.DateFormat.getDateTimeInstance(3, 3).format(new Date(start));
                long end = event.endMillis();
                String endText = java.text.DateFormat.getDateTimeInstance(3, 3).format(new Date(end));
                when = iu.k(startText, " - ", endText);
            }
            // The same notEditable flag goes into three slot blocks (rt, st tag 1 and as), and as
            // also gets the when text, context and onRespond.
            jk4.a(onDismiss, ht4.b(347633959, new rt(notEditable, onDismiss, onEdit), composer), null,
                    ht4.b(-263635099, new st(notEditable, confirmDelete, 0), composer),
                    ht4.b(-569269628, new fs(event, 3), composer),
                    ht4.b(-874904157, new st(notEditable, event, 1), composer),
                    ht4.b(-1180538686, new as(notEditable, event, when, context, onRespond), composer), null, 0L, 0L,
                    0L, 0L, null, composer, 1797174, 16260);
            if ((Boolean) confirmDelete.getValue()) {
                composer.b0(1426042087);
                Object onCancel = composer.P();
                if (onCancel == empty) {
                    onCancel = new pb(confirmDelete, 3);
                    composer.l0(onCancel);
                }
                pu0 cancel = (pu0) onCancel;
                // bs tag 0 gets onDelete and the deleteScope holder, and rw tag 7 gets the event
                // with the same holder.
                n20 confirmButton = ht4.b(-2015898942, new bs(onDelete, deleteScope, 0), composer);
                n20 dismissButton = ht4.b(554460032, new ii1(confirmDelete, 4), composer);
                n20 content = ht4.b(-2032452451, new rw(7, event, deleteScope), composer);
                jk4.a(cancel, confirmButton, null, dismissButton, null, ComposeParts.n, content, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772598, 16276);
                composer.p(false);
            } else {
                composer.b0(1427191443);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            scope.d = new pp1(event, onDismiss, onEdit, onDelete, onRespond, changed);
        }
    }

    /**
     * Editor dialog for an existing event, or for a new one when event is null. Each field lives
     * in its own state holder seeded by a qs initializer with its own tag. The confirm button's nt
     * receives every holder plus startMillis, event and onSave.
     */
    public static final void EventEditor(CalendarEvent event, pu0 onDismiss, ru0 onSave, bw0 composer, int changed) {
        composer.c0(-1480510798);
        int dirty = changed | (composer.h(event) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16);
        int dirty1 = (composer.h(onSave) ? 256 : 128) | dirty;
        if (composer.S(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            long startMillis;
            // A new event uses startMillis 0, which only feeds the state keys and the attendee and
            // repeat-until checks.
            if (event != null) {
                startMillis = event.startMillis();
            } else {
                startMillis = 0L;
            }
            // Every field uses the same pair of id and startMillis as its key, and two occurrences
            // of one recurring event share the id but differ in startMillis.
            Object[] titleKeys = {event != null ? event.id : null, startMillis};
            boolean titleInvalid = composer.h(event);
            Object titleInit = composer.P();
            st4 empty = c40.a;
            if (titleInvalid || titleInit == empty) {
                titleInit = new qs(event, 6);
                composer.l0(titleInit);
            }
            rw1 titleState = (rw1) ga0.c(titleKeys, (pu0) titleInit, composer, 0);
            Object[] locationKeys = {event != null ? event.id : null, startMillis};
            boolean locationInvalid = composer.h(event);
            Object locationInit = composer.P();
            if (locationInvalid || locationInit == empty) {
                locationInit = new qs(event, 0);
                composer.l0(locationInit);
            }
            rw1 locationState = (rw1) ga0.c(locationKeys, (pu0) locationInit, composer, 0);
            Object[] startKeys = {event != null ? event.id : null, startMillis};
            boolean startInvalid = composer.h(event);
            Object startInit = composer.P();
            if (startInvalid || startInit == empty) {
                startInit = new qs(event, 1);
                composer.l0(startInit);
            }
            rw1 startState = (rw1) ga0.c(startKeys, (pu0) startInit, composer, 0);
            Object[] endKeys = {event != null ? event.id : null, startMillis};
            // The end holder's initializer, xs tag 0, also receives startState, so it is rebuilt
            // when that holder differs.
            boolean endInvalid = composer.h(event) | composer.f(startState);
            Object endInit = composer.P();
            if (endInvalid || endInit == empty) {
                endInit = new xs(event, startState, 0);
                composer.l0(endInit);
            }
            rw1 endState = (rw1) ga0.c(endKeys, (pu0) endInit, composer, 0);
            Object[] allDayKeys = {event != null ? event.id : null, startMillis};
            boolean allDayInvalid = composer.h(event);
            Object allDayInit = composer.P();
            if (allDayInvalid || allDayInit == empty) {
                allDayInit = new qs(event, 2);
                composer.l0(allDayInit);
            }
            rw1 allDayState = (rw1) ga0.c(allDayKeys, (pu0) allDayInit, composer, 0);
            Object[] repeatKeys = {event != null ? event.id : null, startMillis};
            boolean repeatInvalid = composer.h(event);
            Object repeatInit = composer.P();
            if (repeatInvalid || repeatInit == empty) {
                repeatInit = new qs(event, 3);
                composer.l0(repeatInit);
            }
            rw1 repeatState = (rw1) ga0.c(repeatKeys, (pu0) repeatInit, composer, 0);
            Object[] reminderKeys = {event != null ? event.id : null, startMillis};
            boolean reminderInvalid = composer.h(event);
            Object reminderInit = composer.P();
            if (reminderInvalid || reminderInit == empty) {
                reminderInit = new qs(event, 4);
                composer.l0(reminderInit);
            }
            rw1 reminderState = (rw1) ga0.c(reminderKeys, (pu0) reminderInit, composer, 0);
            Object[] descriptionKeys = {event != null ? event.id : null, startMillis};
            boolean descriptionInvalid = composer.h(event);
            Object descriptionInit = composer.P();
            if (descriptionInvalid || descriptionInit == empty) {
                descriptionInit = new qs(event, 5);
                composer.l0(descriptionInit);
            }
            rw1 descriptionState = (rw1) ga0.c(descriptionKeys, (pu0) descriptionInit, composer, 0);
            Object[] calendarKeys = {event != null ? event.id : null, startMillis};
            boolean calendarInvalid = composer.h(event);
            Object calendarInit = composer.P();
            if (calendarInvalid || calendarInit == empty) {
                calendarInit = new qs(event, 7);
                composer.l0(calendarInit);
            }
            rw1 calendarState = (rw1) ga0.c(calendarKeys, (pu0) calendarInit, composer, 0);
            Object[] timeZoneKeys = {event != null ? event.id : null, startMillis};
            boolean timeZoneInvalid = composer.h(event);
            Object timeZoneInit = composer.P();
            if (timeZoneInvalid || timeZoneInit == empty) {
                timeZoneInit = new qs(event, 8);
                composer.l0(timeZoneInit);
            }
            rw1 timeZoneState = (rw1) ga0.c(timeZoneKeys, (pu0) timeZoneInit, composer, 0);
            Object[] colorKeys = {event != null ? event.id : null, startMillis};
            boolean colorInvalid = composer.h(event);
            Object colorInit = composer.P();
            if (colorInvalid || colorInit == empty) {
                colorInit = new qs(event, 9);
                composer.l0(colorInit);
            }
            rw1 colorState = (rw1) ga0.c(colorKeys, (pu0) colorInit, composer, 0);
            // Attendees sit in a yr3.a holder that is rebuilt when the id or startMillis differs.
            // A null event or null attendee list falls back to qk0.g.
            boolean attendeesInvalid = composer.f(event != null ? event.id : null) | composer.e(startMillis);
            Object attendeesRemembered = composer.P();
            if (attendeesInvalid || attendeesRemembered == empty) {
                List attendees;
                if (event == null || (attendees = event.attendees) == null) {
                    attendees = qk0.g;
                }
                attendeesRemembered = yr3.a(attendees);
                composer.l0(attendeesRemembered);
            }
            rw1 attendeesState = (rw1) attendeesRemembered;
            Object[] noInputs = new Object[0];
            Object attendeeInputInit = composer.P();
            if (attendeeInputInit == empty) {
                attendeeInputInit = new k3(5);
                composer.l0(attendeeInputInit);
            }
            // The attendee input, error and discard-prompt holders have no keys and take k3
            // initializers 5, 6 and 8.
            rw1 attendeeInputState = (rw1) ga0.c(noInputs, (pu0) attendeeInputInit, composer, 48);
            Object[] repeatUntilKeys = {event != null ? event.id : null, startMillis};
            boolean repeatUntilInvalid = composer.h(event) | composer.e(startMillis);
            Object repeatUntilInit = composer.P();
            if (repeatUntilInvalid || repeatUntilInit == empty) {
                repeatUntilInit = new ct(event, startMillis, 0);
                composer.l0(repeatUntilInit);
            }
            rw1 repeatUntilState = (rw1) ga0.c(repeatUntilKeys, (pu0) repeatUntilInit, composer, 0);
            Object[] errorInputs = new Object[0];
            Object errorInit = composer.P();
            if (errorInit == empty) {
                errorInit = new k3(6);
                composer.l0(errorInit);
            }
            rw1 errorState = (rw1) ga0.c(errorInputs, (pu0) errorInit, composer, 48);
            Object[] discardInputs = new Object[0];
            Object discardInit = composer.P();
            if (discardInit == empty) {
                discardInit = new k3(8);
                composer.l0(discardInit);
            }
            rw1 discardPromptState = (rw1) ga0.c(discardInputs, (pu0) discardInit, composer, 48);
            // The zone, repeat and reminder menu flags all start false and are handed to js.
            Object zoneMenuRemembered = composer.P();
            if (zoneMenuRemembered == empty) {
                zoneMenuRemembered = yr3.a(Boolean.FALSE);
                composer.l0(zoneMenuRemembered);
            }
            rw1 showZoneMenu = (rw1) zoneMenuRemembered;
            Object repeatMenuRemembered = composer.P();
            if (repeatMenuRemembered == empty) {
                repeatMenuRemembered = yr3.a(Boolean.FALSE);
                composer.l0(repeatMenuRemembered);
            }
            rw1 showRepeatMenu = (rw1) repeatMenuRemembered;
            Object reminderMenuRemembered = composer.P();
            if (reminderMenuRemembered == empty) {
                reminderMenuRemembered = yr3.a(Boolean.FALSE);
                composer.l0(reminderMenuRemembered);
            }
            rw1 showReminderMenu = (rw1) reminderMenuRemembered;
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            // recurring is always false for a new event.
            boolean recurring = event != null && EventIdUtils.isRecurring(event);
            Object parsedZone;
            try {
                // An id that ZoneId.of rejects, e.g. 'Not/AZone', is caught and replaced by the
                // system zone before eventZone is handed to js.
                parsedZone = ZoneId.of((String) timeZoneState.getValue());
            } catch (Throwable e) {
                parsedZone = new xh2(e);
            }
            ZoneId systemZone = ZoneId.systemDefault();
            ZoneId eventZone = (ZoneId) (parsedZone instanceof xh2 ? systemZone : parsedZone);
            // Rebuilt when discardPromptState differs or onDismiss's slot (0x70) holds its changed
            // code 32; kt tag 0 receives both.
            boolean dismissInvalid = composer.f(discardPromptState) | (dirty1 & 0x70) == 32;
            Object onDismissRequest = composer.P();
            if (dismissInvalid || onDismissRequest == empty) {
                onDismissRequest = new kt(onDismiss, discardPromptState, 0);
                composer.l0(onDismissRequest);
            }
            pu0 dismissRequest = (pu0) onDismissRequest;
            n20 confirmButton = ht4.b(1123692906,
                    new nt(startMillis, event, onSave, errorState, titleState, endState, startState, discardPromptState,
                    allDayState, repeatState, reminderState, locationState, descriptionState, calendarState,
                    timeZoneState, colorState, attendeesState, repeatUntilState), composer);
            n20 dismissButton = ht4.b(-493747544, new y02(onDismiss, discardPromptState, 1), composer);
            n20 dialogTitle = ht4.b(-2111187994, new fs(event, 1), composer);
            n20 content = ht4.b(-772424571,
                    new js(titleState, locationState, context, calendarState, startState, eventZone, recurring,
                    allDayState, repeatState, reminderState, discardPromptState, endState, showRepeatMenu,
                    timeZoneState, showZoneMenu, descriptionState, repeatUntilState, showReminderMenu, colorState,
                    attendeesState, attendeeInputState, errorState), composer);
            jk4.a(dismissRequest, confirmButton, null, dismissButton, ComposeParts.p, dialogTitle, content, null, 0L,
                    0L, 0L, 0L, null, composer, 1797168, 16260);
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            // EventChipBlock tag 4 carries event, onDismiss and onSave.
            scope.d = new EventChipBlock(event, onDismiss, onSave, changed, 4);
        }
    }

    /**
     * Unboxes the holder's Number as a long; a null value throws NullPointerException.
     */
    public static final long durationValue(rw1 state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Unboxing a null Boolean throws NullPointerException, so the holder must hold a Boolean.
     */
    public static final boolean booleanValue(rw1 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean flagValue(rw1 state) {
        return (Boolean) state.getValue();
    }

    public static final long longValue2(rw1 state) {
        return ((Number) state.getValue()).longValue();
    }

    /**
     * Dialog built around a text. The confirm button comes from rw tag 9 with the context and
     * text, the dismiss button from ks tag 1, and the content from ls tag 3.
     */
    public static final void TextAction(String text, pu0 onDismiss, bw0 composer, int changed) {
        composer.c0(719828135);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.h(onDismiss) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            Context context = (Context) composer.j(AndroidCompositionLocals_androidKt.b);
            n20 confirmButton = ht4.b(-391830689, new rw(9, context, text), composer);
            n20 dismissButton = ht4.b(2060660893, new ks(onDismiss, 1), composer);
            n20 content = ht4.b(1444430970, new ls(text, 3, (byte) 0), composer);
            // dirty >> 3 & 0xe moves onDismiss's slot (bits 4-6) into jk4.a's first slot: 32
            // becomes 4 and 16 becomes 2.
            jk4.a(onDismiss, confirmButton, null, dismissButton, ComposeParts.x, ComposeParts.y, content, null, 0L, 0L,
                    0L, 0L, null, composer, dirty >> 3 & 0xe | 0x1b6c30, 16260);
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            scope.d = new ys(text, onDismiss, changed, 0);
        }
    }

    /**
     * Dialog showing a title, recovery words and detail text. An acknowledged flag starting false
     * is passed with onDismiss, onConfirm and detail to the confirm button (um tag 1), and with
     * the words to the content block.
     */
    public static final void RecoveryDialog(String title, String recoveryWords, String detail, pu0 onDismiss,
            pu0 onConfirm, bw0 composer, int changed) {
        composer.c0(1319174259);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(recoveryWords) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(detail) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDismiss) ? 2048 : 1024;
        }
        int dirty1 = (changed & 0x6000) == 0 ? dirty | (composer.h(onConfirm) ? 16384 : 8192) : dirty;
        if (composer.S(dirty1 & 1, (dirty1 & 0x2493) != 9362)) {
            Object remembered = composer.P();
            if (remembered == c40.a) {
                remembered = yr3.a(Boolean.FALSE);
                composer.l0(remembered);
            }
            rw1 acknowledged = (rw1) remembered;
            // Surrounding whitespace is trimmed. If nothing but whitespace remains, a fixed
            // message replaces the words.
            String trimmed = StringsKt.trim(recoveryWords).toString();
            String shownWords = StringsKt.isBlank(trimmed)
                    ? "(Recovery words unavailable on this device \u2014 write them down from another signed-in device if you still need them.)"
                    : trimmed;
            // dirty1 >> 9 & 0xe moves onDismiss's slot (bits 10-12) into the first slot: 2048 >> 9
            // = 4 and 1024 >> 9 = 2.
            jk4.a(onDismiss, ht4.b(1164906683, new um(onDismiss, onConfirm, acknowledged, detail, 1), composer), null,
                    ht4.b(1591461181, new ks(onDismiss, 0), composer), null,
                    ht4.b(2018015679, new ls(title, 0, (byte) 0), composer),
                    ht4.b(83809280, new EventChipBlock((Object) shownWords, (Object) detail, (Object) acknowledged, 0),
                    composer), null, 0L, 0L, 0L, 0L, null, composer, dirty1 >> 9 & 0xe | 0x1b0c30, 16276);
        } else {
            composer.V();
        }
        hf2 scope = composer.t();
        if (scope != null) {
            scope.d = new ns(title, recoveryWords, detail, onDismiss, onConfirm, changed, 0);
        }
    }

    // picks one of four palette colours from the event id, so an event keeps its colour
    public static final long colorForTitle(CalendarEvent event) {
        // The mask clears the sign bit, so the index is 0 to 3 even for negative hashes. Example:
        // a hash of -7 masks to 2147483641, which is 1 modulo 4 and gives accentTertiary.
        // String.hashCode is fixed by the Java spec, so the result is stable across runs; a null
        // id throws NullPointerException.
        String id = event.id;
        int index = (id.hashCode() & 0x7fffffff) % 4;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return ColorTokens.accentText;
                }
                return ColorTokens.accentSecondary;
            }
            return ColorTokens.accentTertiary;
        }
        return ColorTokens.accent;
    }

    public static final String formatDate(long millis, ZoneId zone) {
        // The instant is placed in the given zone first, so the same millis can show different
        // dates in different zones.
        ZonedDateTime time = Instant.ofEpochMilli(millis).atZone(zone);
        // ofPattern without a locale uses the JVM default locale for the month abbreviation,
        // giving month, day and four-digit year.
        String formatted = DateTimeFormatter.ofPattern("MMM d, yyyy").format(time);
        return formatted;
    }

    public static final void showDatePicker(Context context, long millis, ZoneId zone, ru0 onDatePicked) {
        // DatePickerDialog takes a 0-based month, hence getMonthValue() - 1. The dialog starts on
        // the instant's calendar date in zone, and qt receives zone and onDatePicked.
        ZonedDateTime time = Instant.ofEpochMilli(millis).atZone(zone);
        new DatePickerDialog(context, new qt(zone, onDatePicked), time.getYear(), time.getMonthValue() - 1,
                time.getDayOfMonth()).show();
    }

    public static final void showEventDatePicker(Context context, long millis, ZoneId zone, ru0 onPicked) {
        ZonedDateTime time = Instant.ofEpochMilli(millis).atZone(zone);
        // Same start date as showDatePicker, but the listener is also receives the context and the
        // original ZonedDateTime.
        new DatePickerDialog(context, new is(context, time, zone, onPicked), time.getYear(), time.getMonthValue() - 1,
                time.getDayOfMonth()).show();
    }

    public static final String repeatLabel(String rule) {
        // Only the four lowercase keys are matched. Any other string maps to 'Does not repeat',
        // and a null rule throws NullPointerException in the String switch.
        switch (rule) {
            case "weekly":
                return "Weekly";
            case "yearly":
                return "Yearly";
            case "daily":
                return "Daily";
            case "monthly":
                return "Monthly";
            default:
                break;
        }
        return "Does not repeat";
    }

    /**
     * Fixed labels cover 0, 5, 15, 30, 60 and 1440 minutes. Any other count, e.g. 120, goes
     * through ad1.l with ' minutes', and the 1440 case is reached only after that test fails.
     */
    public static final String reminderLabel(int minutes) {
        if (minutes == 0) {
            return "None";
        }
        if (minutes == 5) {
            return "5 minutes";
        }
        if (minutes == 15) {
            return "15 minutes";
        }
        if (minutes == 30) {
            return "30 minutes";
        }
        if (minutes == 60) {
            return "1 hour";
        }
        if (minutes != 1440) {
            return ad1.l(minutes, " minutes");
        }
        return "1 day";
    }
}
