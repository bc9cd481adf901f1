package unnamed;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One day column of CalendarViews.DayColumns, inside its BoxWithConstraints: an hour line every
 * 56dp, the current-time line on today, and the day's timed events as blocks placed by time.
 * Overlapping events share the width in lanes: an event takes the first lane whose last event has
 * ended, and is as wide as the column divided by the lanes its overlaps reach.
 *
 * This is EventTimelineContent's kind 0 (same arguments); that class does not compile yet (its
 * other kinds need TaskRunner), so the body is here until it can hand on to it.
 */
public final class gs implements Function3 {
    public final LocalDate day;
    public final LocalDate today;
    public final List events;
    public final ZoneId zone;
    public final ru0 onEventClick;

    public gs(LocalDate day, LocalDate today, List events, ZoneId zone, ru0 onEventClick) {
        this.day = day;
        this.today = today;
        this.events = events;
        this.zone = zone;
        this.onEventClick = onEventClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ConstraintsScope scope = (ConstraintsScope) scopeArg;
        bw0 composer = (bw0) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        if (!composer.S(changed & 1, (changed & 0x13) != 18)) {
            composer.V();
            return Unit.INSTANCE;
        }
        long constraints = scope.constraints;
        float columnWidth = ConstraintsHolder.hasBoundedWidth(constraints) ? scope.density.toDp(ConstraintsHolder.maxWidth(constraints))
                : Float.POSITIVE_INFINITY;
        composer.b0(-1526233311);
        for (int hour = 0; hour < 24; hour++) {
            kr3.b(Mods.offset(vs2.a, 0.0F, hour * 56.0F), 0.0F, f00.b(0.55F, ColorTokens.gridLine), composer, 0, 2);
        }
        composer.p(false);
        if (q61.a(this.day, this.today)) {
            composer.b0(1270839112);
            LocalTime now = LocalTime.now();
            kr3.b(Mods.offset(vs2.a, 0.0F, (now.getHour() * 60 + now.getMinute()) * 56.0F / 60.0F), 2.0F, ColorTokens.currentTime, composer,
                    48, 0);
        } else {
            composer.b0(1271230163);
        }
        composer.p(false);
        long dayStart = this.day.atStartOfDay(this.zone).toInstant().toEpochMilli();
        long dayEnd = this.day.plusDays(1L).atStartOfDay(this.zone).toInstant().toEpochMilli();
        composer.b0(-1069040286);
        for (TimedPlacement placement : placements(this.events, dayStart, dayEnd)) {
            float top = placement.startMin * 56.0F / 60.0F;
            float height = Math.max(20, placement.endMin - placement.startMin) * 56.0F / 60.0F;
            float width = columnWidth / placement.laneCount;
            // 1dp inset on every side.
            bu1 blockModifier = Mods.height(Mods.width(Mods.offset(yt1.a, width * placement.lane + 1.0F, top + 1.0F), width - 2.0F), height - 2.0F);
            boolean invalid = composer.f(this.onEventClick) | composer.h(placement);
            Object onClick = composer.P();
            if (invalid || onClick == c40.a) {
                onClick = new ds(this.onEventClick, placement.event, 3);
                composer.l0(onClick);
            }
            CalendarViews.EventChip(placement.event, blockModifier, (pu0) onClick, composer, 0);
        }
        composer.p(false);
        return Unit.INSTANCE;
    }

    /**
     * The timed (not all-day) events overlapping [dayStart, dayEnd), by start, clipped to the day,
     * each with its lane, lane count and minutes from the day start (at least 20 minutes long).
     */
    static List<TimedPlacement> placements(List events, long dayStart, long dayEnd) {
        List timed = new ArrayList();
        for (Object item : events) {
            CalendarEvent event = (CalendarEvent) item;
            if (!event.allDay && event.endMillis() > dayStart && event.startMillis() < dayEnd) {
                timed.add(event);
            }
        }
        List sorted = ListUtils.sortedWith(timed, new ComparatorWrapper(3, new EventComparator(11)));
        int n = sorted.size();
        long[] starts = new long[n];
        long[] ends = new long[n];
        int[] lanes = new int[n];
        ArrayList<Long> laneEnds = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            CalendarEvent event = (CalendarEvent) sorted.get(i);
            starts[i] = Math.max(event.startMillis(), dayStart);
            ends[i] = Math.min(event.endMillis(), dayEnd);
            int lane = -1;
            for (int l = 0; l < laneEnds.size(); l++) {
                if (laneEnds.get(l) <= starts[i]) {
                    lane = l;
                    break;
                }
            }
            if (lane < 0) {
                lane = laneEnds.size();
                laneEnds.add(ends[i]);
            } else {
                laneEnds.set(lane, ends[i]);
            }
            lanes[i] = lane;
        }
        List<TimedPlacement> result = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            int maxLane = lanes[i];
            for (int j = 0; j < n; j++) {
                if (starts[j] < ends[i] && ends[j] > starts[i] && lanes[j] > maxLane) {
                    maxLane = lanes[j];
                }
            }
            int startMin = Math.max(0, Math.min(1439, (int) ((starts[i] - dayStart) / 60000L)));
            int endMin = 1440;
            if (ends[i] < dayEnd) {
                endMin = Math.max(startMin + 20, Math.max(0, Math.min(1440, (int) ((ends[i] - dayStart) / 60000L))));
            }
            result.add(new TimedPlacement((CalendarEvent) sorted.get(i), lanes[i], maxLane + 1, startMin, endMin));
        }
        return result;
    }
}
