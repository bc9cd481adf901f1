/*
 * Returns the entries of eventList that overlap one calendar day in the given zone. They are
 * sorted with a comparator built from Step and Options.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public abstract class DateRangeFilter {
    public static final List filterByDate(List eventList, LocalDate date, ZoneId zone) {
        eventList.getClass();
        date.getClass();
        // The day is [start of date, start of next day) in zone, so a day with a daylight-saving
        // shift lasts 23 or 25 hours. An entry that ends exactly at dayStart, or starts exactly at
        // dayEnd, is left out.
        long dayStart = date.atStartOfDay(zone).toInstant().toEpochMilli();
        long dayEnd = date.plusDays(1L).atStartOfDay(zone).toInstant().toEpochMilli();
        ArrayList arrayList = new ArrayList();
        for (Object elem : eventList) {
            TimedEntry entry = (TimedEntry) elem;
            // keep entries that overlap the given day
            if (entry.getEndMillis() > dayStart && entry.getStartMillis() < dayEnd) {
                arrayList.add(elem);
            }
        }
        Options options = new Options(10);
        return CollectionsKt.sortedWith(arrayList, new Step(2, new Step(1, options)));
    }
}
