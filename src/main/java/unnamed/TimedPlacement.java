/*
 * An immutable value recording where an event is placed: its lane out of laneCount lanes, plus its
 * startMin and endMin. equals, hashCode and toString all use the same five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TimedPlacement {

    public final CalendarEvent event;
    public final int lane;
    public final int laneCount;
    public final int startMin;
    public final int endMin;

    public TimedPlacement(CalendarEvent event, int lane, int laneCount, int startMin, int endMin) {
        // Rejects a null event with a NullPointerException; the int fields are stored unchecked.
        event.getClass();
        this.event = event;
        this.lane = lane;
        this.laneCount = laneCount;
        this.startMin = startMin;
        this.endMin = endMin;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimedPlacement)) return false;
        TimedPlacement other = (TimedPlacement) o;
        // Events are compared with equals through the null-safe Intrinsics.areEqual, while the
        // four ints must match exactly.
        if (!Intrinsics.areEqual(event, other.event)) return false;
        if (lane != other.lane) return false;
        if (laneCount != other.laneCount) return false;
        if (startMin != other.startMin) return false;
        return endMin == other.endMin;
    }

    @Override
    public final int hashCode() {
        // Folds the five fields, in the order equals checks them, through IdBuilder.mixHash with
        // 31, so placements that are equal get the same hash.
        int hash = event.hashCode() * 31;
        int h1 = IdBuilder.mixHash(lane, hash, 31);
        int h2 = IdBuilder.mixHash(laneCount, h1, 31);
        int h3 = IdBuilder.mixHash(startMin, h2, 31);
        return Integer.hashCode(endMin) + h3;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder();
        b.append("TimedPlacement(event=");
        b.append(event);
        b.append(", lane=");
        b.append(lane);
        b.append(", laneCount=");
        b.append(laneCount);
        b.append(", startMin=");
        b.append(startMin);
        b.append(", endMin=");
        return IdBuilder.appendAndClose(b, endMin, ")");
    }
}
