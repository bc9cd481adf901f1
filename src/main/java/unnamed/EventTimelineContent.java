/*
 * Supplies three composable bodies behind one Function3, chosen by the kind set in the
 * constructor: a one-day timeline of timed events, a menu of actions on the current selection, and
 * a folder and label list with footer actions. Each constructor fills the same five fields with
 * different values, so a field's type depends on kind and invoke casts it back. Every body checks
 * the composer's change mask and skips to the group end when it need not run. Click handlers are
 * cached with rememberedValue and rebuilt only when their inputs change. invoke always returns
 * Unit.
 */
package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

// Composable content lambdas of Function3, selected by kind
public final class EventTimelineContent implements Function3 {

    /**
     * 0 selects the day timeline, 1 selects the selection menu, and any other value selects the
     * label list.
     */
    public final int kind;
    /**
     * These are shared slots whose meaning follows kind; each constructor shows what goes where,
     * and invoke reads them back with casts that fail if a slot holds the wrong type.
     */
    public final Object source;
    public final Object start;
    public final Object items;
    /**
     * Holds the event-click handler for kind 0; for kinds 1 and 2 it holds the handler that the
     * per-item actions wrap.
     */
    public final ValueCallback callback;
    /**
     * Despite its name, this holds the ZoneId only for kind 0; kind 1 stores the label-selected
     * handler here and kind 2 stores the menu-open state.
     */
    public final Object zone;

    // kind 0: day timeline (LocalDate, LocalDate, List, ZoneId, ValueCallback) -> Unit
    public EventTimelineContent(LocalDate date, LocalDate selectedDate, List<CalendarEvent> eventsForDay,
                   ZoneId zone, ValueCallback onEventClick) {
        // date is the day being drawn; it is compared with selectedDate to decide whether the
        // current-time line appears.
        this.kind = 0;
        this.source = date;
        this.start = selectedDate;
        this.items = eventsForDay;
        this.zone = zone;
        this.callback = onEventClick;
    }

    // kind 1: actions for the current selection
    public EventTimelineContent(CalendarAccountData state, ValueCallback callback, MutableState menuOpen,
                   MutableState labelPickerOpen, ValueCallback onLabelSelected) {
        // For the selection menu, start holds the menu-open state and items holds the label-picker
        // state.
        this.kind = 1;
        this.source = state;
        this.callback = callback;
        this.start = menuOpen;
        this.items = labelPickerOpen;
        this.zone = onLabelSelected;
    }

    // kind 2: label list with footer actions
    public EventTimelineContent(CalendarAccountData state, Action onFirstFooterClick, Action onSecondFooterClick,
                   ValueCallback callback, MutableState menuOpen) {
        // For the label list, the two footer actions go into start and items, and the menu-open
        // state goes into zone.
        this.kind = 2;
        this.source = state;
        this.start = onFirstFooterClick;
        this.items = onSecondFooterClick;
        this.callback = callback;
        this.zone = menuOpen;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                LocalDate date = (LocalDate) source;
                LocalDate selectedDate = (LocalDate) start;
                List eventsForDay = (List) items;
                ZoneId zone = (ZoneId) this.zone;
                ValueCallback onEventClick = callback;
                // p1 is the constraints scope, p2 is the composer, and p3 is the change mask,
                // which must be a non-null Integer.
                ConstraintsScope measureScope = (ConstraintsScope) p1;
                Composer composer = (Composer) p2;
                int bitmask = (int) (Integer) p3;
                // If the mask carries nothing yet for the scope, the composer is asked whether the
                // scope changed, and the answer is folded into the mask before the skip check.
                if ((bitmask & 6) == 0) {
                    bitmask |= composer.changed(measureScope) ? 4 : 2;
                }
                if (composer.shouldExecute(bitmask & 1, (bitmask & 0x13) != 18)) {
                    LayoutInfo layoutInfo = measureScope.density;
                    long g = measureScope.constraints;
                    // This is the column width in dp. With unbounded width it becomes infinity,
                    // and that value is divided among the lanes below.
                    float dimen = ConstraintsHolder.hasBoundedWidth(g) ? layoutInfo.toDp(ConstraintsHolder.maxWidth(g)) : Float.POSITIVE_INFINITY;
                    composer.startGroup(669413197);
                    // Draws one divider per hour at 56 units per hour, so hour 23 sits at 1288 and
                    // the whole day spans 1344.
                    for (int i = 0; i < 24; i++) {
                        DividerLine.render(Scaffold.topOffset(i * 56.0f).then(PaddingKt.FULL_WIDTH), 0.0f,
                                Black.withAlpha(0.55f, ColorTokens.gridLine), composer, 0, 2);
                    }
                    composer.endGroup(false);
                    // The current-time line is drawn only on the matching day. The empty group in
                    // the else branch keeps the group structure distinct across both branches.
                    if (Intrinsics.areEqual(date, selectedDate)) {
                        composer.startGroup(-722683705);
                        int hour = LocalTime.now().getHour();
                        // Minutes since midnight map onto the same 56-per-hour scale; at 14:30,
                        // 870 minutes gives an offset of 812.
                        int minutes = LocalTime.now().getMinute() + (hour * 60);
                        DividerLine.render(Scaffold.topOffset((minutes * 56.0f) / 60.0f).then(PaddingKt.FULL_WIDTH), 2.0f,
                                ColorTokens.currentTime, composer, 48, 0);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-722290656);
                        composer.endGroup(false);
                    }
                    // The day window runs from this date's start to the next date's start in the
                    // given zone, so it follows that zone's actual day boundaries.
                    long millis = date.atStartOfDay(zone).toInstant().toEpochMilli();
                    long millis2 = date.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
                    List timedEvents = new ArrayList();
                    for (Object obj2 : eventsForDay) {
                        CalendarEvent event = (CalendarEvent) obj2;
                        // All-day events are left out. A timed event is kept if it overlaps the
                        // window at all, even when it starts the day before or ends the day after.
                        if (!event.allDay) {
                            long end = event.endMillis();
                            long begin = event.startMillis();
                            if (end > millis && begin < millis2) {
                                timedEvents.add(obj2);
                            }
                        }
                    }
                    // Events are sorted before lane assignment because lanes are filled greedily
                    // in the sorted order.
                    EventComparator comparator = new EventComparator(11);
                    List sorted = CollectionsKt.sortedWith(timedEvents, new ComparatorWrapper(3, comparator));
                    Iterable placements;
                    if (!sorted.isEmpty()) {
                        // laneEnds holds, for each lane, the clipped end of the last event placed
                        // in it.
                        ArrayList laneEnds = new ArrayList();
                        ArrayList assigned = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                        for (CalendarEvent event : (List<CalendarEvent>) sorted) {
                            long clippedStart = Math.max(event.startMillis(), millis);
                            long clippedEnd = Math.min(event.endMillis(), millis2);
                            // reuse the first lane whose last event ended by this event's start
                            int lane = -1;
                            int laneTotal = laneEnds.size();
                            for (int i = 0; i < laneTotal; i++) {
                                if (((Number) laneEnds.get(i)).longValue() <= clippedStart) {
                                    lane = i;
                                    break;
                                }
                            }
                            // If no lane is free, a new one opens. For example, in sorted order: A
                            // 9:00–10:00 takes lane 0; B 9:30–11:00 finds lane 0 busy until 10:00
                            // and opens lane 1; C 10:00–10:30 reuses lane 0 because A ended
                            // exactly when C starts.
                            if (lane < 0) {
                                lane = laneEnds.size();
                                laneEnds.add(Long.valueOf(clippedEnd));
                            } else {
                                laneEnds.set(lane, clippedEnd);
                            }
                            Integer laneIndex = lane;
                            Long rangeStart = clippedStart;
                            Long rangeEnd = clippedEnd;
                            // Each entry keeps the event, its lane, and its range clipped to the
                            // day.
                            assigned.add(new Triple(event, laneIndex, new Pair(rangeStart, rangeEnd)));
                        }
                        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(assigned, 10));
                        placements = result;
                        int assignedCount = assigned.size();
                        // A second pass sets each event's column count from the lanes of
                        // everything that overlaps it.
                        for (int i = 0; i < assignedCount; i++) {
                            Triple entry = (Triple) assigned.get(i);
                            CalendarEvent event = (CalendarEvent) entry.getFirst();
                            int lane = ((Number) entry.getSecond()).intValue();
                            Pair range = (Pair) entry.getThird();
                            Object rangeStart = range.getFirst();
                            Object rangeEnd = range.getSecond();
                            ArrayList overlapping = new ArrayList();
                            // Collects every event whose clipped range overlaps this one,
                            // always including the event itself.
                            for (int j = 0; j < assignedCount; j++) {
                                Object other = assigned.get(j);
                                Pair otherRange = (Pair) ((Triple) other).getThird();
                                // Ranges are half-open, so two ranges that only touch at an end do
                                // not overlap; in the example, A and C do not count against each
                                // other.
                                if (j == i || (((Number) otherRange.getFirst()).longValue() < ((Number) rangeEnd).longValue()
                                        && ((Number) otherRange.getSecond()).longValue() > ((Number) rangeStart).longValue())) {
                                    overlapping.add(other);
                                }
                            }
                            Iterator iterator = overlapping.iterator();
                            if (!iterator.hasNext()) {
                                throw new java.util.NoSuchElementException();
                            }
                            int maxLane = ((Number) ((Triple) iterator.next()).getSecond()).intValue();
                            while (iterator.hasNext()) {
                                int candidate = ((Number) ((Triple) iterator.next()).getSecond()).intValue();
                                if (maxLane < candidate) {
                                    maxLane = candidate;
                                }
                            }
                            // The column count is the highest overlapping lane plus one. In the
                            // example, A, B and C each get 2, because every overlap set includes B
                            // in lane 1.
                            int laneCount = maxLane + 1;
                            if (laneCount < 1) laneCount = 1;
                            // The start minute is measured from the day's start and kept within
                            // 0..1439. An event that began the day before starts at 0 because its
                            // range was clipped.
                            int startMin = RangeUtils.clamp(RangeUtils.clamp(
                                    (int) ((((Number) rangeStart).longValue() - millis) / 60000L), 0, 1440), 0, 1439);
                            int endMin = 1440;
                            Number endValue = (Number) rangeEnd;
                            // An event running past the day ends at 1440. Others end at their own
                            // minute, but no sooner than 20 minutes after the start; for example,
                            // 9:00–9:05 becomes 540 to 560.
                            if (endValue.longValue() < millis2) {
                                int clampedEnd = RangeUtils.clamp((int) ((endValue.longValue() - millis) / 60000L), 0, 1440);
                                endMin = startMin + 20;
                                if (clampedEnd >= endMin) {
                                    endMin = clampedEnd;
                                }
                            }
                            result.add(new TimedPlacement(event, lane, laneCount, startMin, endMin));
                        }
                    } else {
                        // A day with no timed events yields no placements, so no chips are drawn.
                        placements = CollectionsKt.emptyList();
                    }
                    // Each placement becomes a chip positioned on the 56-per-hour scale.
                    for (TimedPlacement placement : (Iterable<TimedPlacement>) placements) {
                        CalendarEvent event2 = placement.event;
                        float startMin = (placement.startMin * 56.0f) / 60.0f;
                        int duration = placement.endMin - placement.startMin;
                        // The 20-minute floor is applied again here, so a chip is at least
                        // 20*56/60 ≈ 18.7 tall before the 2-unit gap is taken off.
                        if (duration < 20) duration = 20;
                        float max = (duration * 56.0f) / 60.0f;
                        // Lanes share the width equally; with 2 lanes across 300 dp, lane 1 starts
                        // at 150. Each chip is inset by 1 on every side.
                        float width = dimen / placement.laneCount;
                        float startX = width * placement.lane;
                        Modifier eventModifier = PaddingKt.height(PaddingKt.width(new OffsetModifier(startX + 1.0f, 1.0f + startMin), width - 2.0f), max - 2.0f);
                        // The click handler is rebuilt only when the callback or the placement
                        // changes, or when the remembered slot is empty.
                        boolean changed = composer.changed(onEventClick) | composer.changedInstance(placement);
                        // rememberedValue reads the composer's slots in call order, so the number
                        // and order of these reads in each pass must stay stable.
                        Object callback = composer.rememberedValue();
                        if (changed || callback == RememberSentinel.EMPTY) {
                            callback = new TaskRunner(8, onEventClick, placement);
                            composer.updateRememberedValue(callback);
                        }
                        // The chip receives the event, its positioned modifier, and the remembered
                        // handler's invoke.
                        CalendarViews.EventChip(event2, (bu1) eventModifier, ((Action) callback)::invoke, composer, 0);
                    }
                } else {
                    // Nothing changed and skipping is allowed, so the composer jumps past this
                    // group's content.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CalendarAccountData state = (CalendarAccountData) source;
                MutableState menuOpen = (MutableState) start;
                MutableState labelPickerOpen = (MutableState) items;
                ValueCallback onLabelSelected = (ValueCallback) this.zone;
                Composer composer = (Composer) p2;
                int bitmask = (int) (Integer) p3;
                // Only p2 and p3 are used here; p1 is ignored in this body.
                if (composer.shouldExecute(bitmask & 1, (bitmask & 0x11) != 16)) {
                    Set selection = state.selectedIds;
                    List labels = state.labels;
                    // Both selection actions are enabled only while at least one id is selected.
                    boolean hasSelection = selection.size() > 0;
                    boolean changed = composer.changed(callback);
                    Object firstClick = composer.rememberedValue();
                    if (changed || firstClick == RememberSentinel.EMPTY) {
                        // Built from the shared callback and the menu-open state; only the
                        // trailing argument differs between the two actions.
                        firstClick = new StateAction(callback, menuOpen, 4);
                        composer.updateRememberedValue(firstClick);
                    }
                    MenuItems.item(MenuContent.firstSelectionText, (Action) firstClick, null, MenuContent.firstSelectionIcon,
                            hasSelection, null, null, composer, 3078, 468);
                    boolean hasSelection2 = selection.size() > 0;
                    boolean changed2 = composer.changed(callback);
                    Object secondClick = composer.rememberedValue();
                    if (changed2 || secondClick == RememberSentinel.EMPTY) {
                        secondClick = new StateAction(callback, menuOpen, 5);
                        composer.updateRememberedValue(secondClick);
                    }
                    MenuItems.item(MenuContent.secondSelectionText, (Action) secondClick, null, MenuContent.secondSelectionIcon,
                            hasSelection2, null, null, composer, 3078, 468);
                    // enabled only with a selection and at least one custom label
                    boolean hasCustomLabel = false;
                    // A label counts as custom when its userLabel flag is set, and the scan stops
                    // at the first such label.
                    if (selection.size() > 0 && (labels == null || !labels.isEmpty())) {
                        for (Object obj : labels) {
                            if (((CustomLabel) obj).userLabel) {
                                hasCustomLabel = true;
                                break;
                            }
                        }
                    }
                    // Created once with no change check, so it keeps the menu and picker states it
                    // first captured.
                    Object labelClick = composer.rememberedValue();
                    if (labelClick == RememberSentinel.EMPTY) {
                        labelClick = new PairAction(16, menuOpen, labelPickerOpen);
                        composer.updateRememberedValue(labelClick);
                    }
                    MenuItems.item(MenuContent.labelSelectionText, (Action) labelClick, null, MenuContent.labelSelectionIcon,
                            hasCustomLabel, null, null, composer, 3126, 468);
                    // Labels whose id is in the listed set are left out of the move targets; the
                    // rest keep their original order.
                    ArrayList movableLabels = new ArrayList();
                    for (Object obj : labels) {
                        CustomLabel label = (CustomLabel) obj;
                        if (!SetUtils.setOf(new String[]{"unread", "starred", "snoozed", "scheduled", "drafts", "sent"})
                                .contains(label.id)) {
                            movableLabels.add(obj);
                        }
                    }
                    int movableCount = movableLabels.size();
                    for (int i = 0; i < movableCount; i++) {
                        CustomLabel label = (CustomLabel) movableLabels.get(i);
                        // Every move target is enabled only when something is selected.
                        boolean enabled = selection.size() > 0;
                        ComposableLambda text = ComposableLambdas.create(-907893186, new LabelTextContent(label, 1), composer);
                        // Rebuilt when either the label-selected handler or this label changes.
                        boolean labelChanged = composer.changed(onLabelSelected) | composer.changed(label);
                        Object onClick = composer.rememberedValue();
                        if (labelChanged || onClick == RememberSentinel.EMPTY) {
                            onClick = new LabelAction(onLabelSelected, label, menuOpen, 2);
                            composer.updateRememberedValue(onClick);
                        }
                        MenuItems.item(text, (Action) onClick, null, MenuContent.labelIcon, enabled, null, null, composer, 3078, 468);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 or 1 lands here; like kind 1, this body ignores p1.
                CalendarAccountData state = (CalendarAccountData) source;
                Action onFirstFooterClick = (Action) start;
                Action onSecondFooterClick = (Action) items;
                MutableState menuOpen = (MutableState) this.zone;
                Composer composer = (Composer) p2;
                int bitmask = (int) (Integer) p3;
                if (composer.shouldExecute(bitmask & 1, (bitmask & 0x11) != 16)) {
                    composer.startGroup(-1926336576);
                    // Counts are looked up by label id. An id with no count is treated as 0 and
                    // gets no suffix.
                    Map unreadCounts = state.folderCounts;
                    // Labels without the userLabel flag are listed first, in their original order.
                    ArrayList systemLabels = new ArrayList();
                    for (Object obj : state.labels) {
                        if (!((CustomLabel) obj).userLabel) {
                            systemLabels.add(obj);
                        }
                    }
                    int systemCount = systemLabels.size();
                    for (int i = 0; i < systemCount; i++) {
                        CustomLabel label = (CustomLabel) systemLabels.get(i);
                        Integer count = (Integer) unreadCounts.get(label.id);
                        int unread = count != null ? count : 0;
                        String title = label.name;
                        // A positive count is appended; for example, a label named Work with 3
                        // becomes "Work (3)".
                        if (unread > 0) {
                            title = title + " (" + unread + ")";
                        }
                        ComposableLambda text = ComposableLambdas.create(-1958121053, new TextLabel(title), composer);
                        boolean changed = composer.changed(callback) | composer.changed(label);
                        Object onClick = composer.rememberedValue();
                        if (changed || onClick == RememberSentinel.EMPTY) {
                            onClick = new LabelAction(callback, label, menuOpen, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        MenuItems.item(text, (Action) onClick, null, MenuContent.folderIcon, false, null, null, composer, 3078, 500);
                    }
                    composer.endGroup(false);
                    DividerLine.render(null, 0.0f, 0L, composer, 0, 7);
                    // The header item's handler is created once and never rebuilt.
                    Object headerClick = composer.rememberedValue();
                    if (headerClick == RememberSentinel.EMPTY) {
                        headerClick = new IndexedAction(21);
                        composer.updateRememberedValue(headerClick);
                    }
                    MenuItems.item(MenuContent.labelsHeaderText, (Action) headerClick, null, MenuContent.labelsHeaderIcon,
                            false, null, null, composer, 199734, 468);
                    ArrayList customLabels = new ArrayList();
                    for (Object obj : state.labels) {
                        if (((CustomLabel) obj).userLabel) {
                            customLabels.add(obj);
                        }
                    }
                    // When there are no custom labels, a single placeholder item replaces the
                    // list. Each branch sits under its own group key.
                    if (customLabels.isEmpty()) {
                        composer.startGroup(414142202);
                        Object emptyClick = composer.rememberedValue();
                        if (emptyClick == RememberSentinel.EMPTY) {
                            emptyClick = new IndexedAction(22);
                            composer.updateRememberedValue(emptyClick);
                        }
                        MenuItems.item(MenuContent.noLabelsText, (Action) emptyClick, null, null, false, null, null, composer, 196662, 476);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(414308021);
                        int customCount = customLabels.size();
                        for (int i = 0; i < customCount; i++) {
                            CustomLabel label = (CustomLabel) customLabels.get(i);
                            Integer count = (Integer) unreadCounts.get(label.id);
                            int unread = count != null ? count : 0;
                            String title = label.name;
                            if (unread > 0) {
                                title = title + " (" + unread + ")";
                            }
                            ComposableLambda text = ComposableLambdas.create(1032799359, new TextLabel(title), composer);
                            boolean changed = composer.changed(callback) | composer.changed(label);
                            Object onClick = composer.rememberedValue();
                            if (changed || onClick == RememberSentinel.EMPTY) {
                                // Uses the same handler type as the system labels; only the
                                // trailing argument differs.
                                onClick = new LabelAction(callback, label, menuOpen, 1);
                                composer.updateRememberedValue(onClick);
                            }
                            MenuItems.item(text, (Action) onClick, null, MenuContent.customLabelIcon, false, null, null, composer, 3078, 500);
                        }
                        composer.endGroup(false);
                    }
                    // Each footer handler wraps its action together with the menu-open state and
                    // is rebuilt when that action changes.
                    boolean firstChanged = composer.changed(onFirstFooterClick);
                    Object firstClick = composer.rememberedValue();
                    if (firstChanged || firstClick == RememberSentinel.EMPTY) {
                        firstClick = new WrappedAction(onFirstFooterClick, menuOpen, 4);
                        composer.updateRememberedValue(firstClick);
                    }
                    MenuItems.item(MenuContent.firstFooterText, (Action) firstClick, null, MenuContent.firstFooterIcon,
                            false, null, null, composer, 3078, 500);
                    boolean secondChanged = composer.changed(onSecondFooterClick);
                    Object secondClick = composer.rememberedValue();
                    if (secondChanged || secondClick == RememberSentinel.EMPTY) {
                        secondClick = new WrappedAction(onSecondFooterClick, menuOpen, 5);
                        composer.updateRememberedValue(secondClick);
                    }
                    MenuItems.item(MenuContent.secondFooterText, (Action) secondClick, null, MenuContent.secondFooterIcon,
                            false, null, null, composer, 3078, 500);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
