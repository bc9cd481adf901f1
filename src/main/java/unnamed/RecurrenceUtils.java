/*
 * Calendar helpers: zone id normalization, series detection, expansion of events into concrete
 * occurrences within a time range, short random ids, and a fixed list of zone ids.
 * expandOccurrences uses normalizeZoneId to pick each event's zone and isRecurring to decide
 * whether to keep stepping. An override suppresses its parent's occurrence at the same original
 * start, and the override is itself emitted as a one-off event. The result is sorted with a
 * SelectorComparator.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class RecurrenceUtils {
   public static final List TIME_ZONES;
   private static final int MAX_EXPANDED_INSTANCES = 2000;
   private static final int MAX_RECURRENCE_ITERATIONS = 1500;

   /**
    * The id is trimmed and falls back to the system default zone when null or blank; "UTC" is
    * returned when ZoneId.of rejects it. For example, " Europe/Paris " becomes "Europe/Paris".
    */
   public static final String normalizeZoneId(String zoneId) {
      String raw;
      if (zoneId != null) {
         raw = StringsKt.trim(zoneId).toString();
      } else {
         raw = null;
      }

      if (raw == null) {
         raw = "";
      }

      if (StringsKt.isBlank(raw)) {
         raw = TimeZone.getDefault().getID();
      }

      try {
         ZoneId.of(raw);
         return raw;
      } catch (Exception var10) {
         return "UTC";
      }
   }

   public static final boolean isRecurring(CalendarEvent $this$isRecurring) {
      String frequency = $this$isRecurring.frequency;
      // A series needs a non-blank frequency other than "none" and must not be an override itself,
      // meaning originalStartTime is 0 or less.
      return !StringsKt.isBlank(frequency) && !Intrinsics.areEqual(frequency, "none") && $this$isRecurring.originalStartTime <= 0L;
   }

   public static List expandOccurrences(List $this$expandOccurrences, long rangeStartMs, long rangeEndMs) {
      // Overrides of single occurrences of a recurring event
      ArrayList overrides = new ArrayList();
      for (Object element : $this$expandOccurrences) {
         CalendarEvent candidate = (CalendarEvent) element;
         if (candidate.originalStartTime > 0L && !StringsKt.isBlank(candidate.recurringEventId)) {
            overrides.add(element);
         }
      }

      // Overrides are grouped by parent series id, so each occurrence check scans only that
      // series' overrides.
      LinkedHashMap overridesByOriginalId = new LinkedHashMap();
      int size = overrides.size();
      int index = 0;
      while (index < size) {
         Object element = overrides.get(index);
         index++;
         String key = ((CalendarEvent) element).recurringEventId;
         Object group = overridesByOriginalId.get(key);
         if (group == null) {
            group = new ArrayList();
            overridesByOriginalId.put(key, group);
         }

         ((List) group).add(element);
      }

      ArrayList actRec = new ArrayList();
      for (CalendarEvent event : (List<CalendarEvent>) $this$expandOccurrences) {
         // Cancelled events produce no occurrences.
         if (!Intrinsics.areEqual(event.status, "cancelled")) {
            long nextStart = event.startTime;
            long span = event.endTime - nextStart;
            // A negative span, where the end is before the start, becomes a zero duration.
            long duration = span < 0L ? 0L : span;
            long recurrenceEndMs = event.recurrenceEnd;
            Object zoneResult;
            try {
               zoneResult = ZoneId.of(normalizeZoneId(event.timeZone));
            } catch (Throwable e) {
               // Any failure from the lookup is wrapped here and then replaced by the system
               // default zone.
               zoneResult = new FailureResult(e);
            }

            ZoneId fallbackZone = ZoneId.systemDefault();
            if (zoneResult instanceof FailureResult) {
               zoneResult = fallbackZone;
            }

            ZoneId zone = (ZoneId) zoneResult;
            int guard = 0;

            // Starts from the first occurrence and steps forward, so a long-running series walks
            // through every step before the range; only steps that reach the range count toward
            // the 1500-step guard.
            while (nextStart < rangeEndMs && actRec.size() < MAX_EXPANDED_INSTANCES) {
               // Each occurrence keeps the series duration; e.g. a one-hour event at 09:00 yields
               // 09:00 to 10:00 on every step.
               long untilMs = nextStart + duration;
               // Excluded dates and occurrences replaced by an override are left out
               boolean skipped = false;
               // Exclusion and override checks apply only to series masters, never to overrides
               // themselves.
               if (event.originalStartTime <= 0L) {
                  for (Object excludedDate : event.excludedDates) {
                     if (((Number) excludedDate).longValue() == nextStart) {
                        skipped = true;
                        break;
                     }
                  }

                  if (!skipped) {
                     List eventOverrides = (List) overridesByOriginalId.get(event.id);
                     if (eventOverrides == null) {
                        eventOverrides = ChatTheme.EMPTY;
                     }

                     for (Object override : eventOverrides) {
                        if (((CalendarEvent) override).originalStartTime == nextStart) {
                           skipped = true;
                           break;
                        }
                     }
                  }
               }

               // An occurrence counts when it ends after rangeStartMs and, if recurrenceEnd is
               // set, does not start after it. For example, with a range starting at 10:00, an
               // occurrence from 09:30 to 10:30 is kept.
               if (!skipped && untilMs > rangeStartMs && (recurrenceEndMs <= 0L || nextStart <= recurrenceEndMs)) {
                  actRec.add(CalendarEvent.copy$default(event, null, null, 0L, 0L, null, null, false, null, 0L, null, null, 0L, null, 0, null, 0L, nextStart, untilMs, 67108863));
               }

               // A non-recurring event stops after one pass, and a series stops once the current
               // start reaches recurrenceEnd.
               if (!isRecurring(event) || recurrenceEndMs > 0L && nextStart >= recurrenceEndMs) {
                  break;
               }

               String var10 = event.frequency;
               // Stepping happens in the event's zone, so daily and weekly repeats keep their
               // wall-clock time across daylight-saving changes.
               ZonedDateTime time = Instant.ofEpochMilli(nextStart).atZone(zone);
               switch (var10) {
                  case "weekly":
                     nextStart = time.plusDays(7L).toInstant().toEpochMilli();
                     break;
                  case "yearly":
                     nextStart = time.plusYears(1L).toInstant().toEpochMilli();
                     break;
                  case "daily":
                     nextStart = time.plusDays(1L).toInstant().toEpochMilli();
                     break;
                  case "monthly":
                     // The series' first day of month is reused, clamped to the target month's
                     // length. For example, a series on the 31st lands on Feb 28, then steps to
                     // Mar 31 rather than Mar 28.
                     ZonedDateTime nextMonth = time.plusMonths(1L);
                     int startDay = Instant.ofEpochMilli(event.startTime).atZone(zone).getDayOfMonth();
                     nextStart = nextMonth.withDayOfMonth(Math.min(startDay, nextMonth.toLocalDate().lengthOfMonth())).toInstant().toEpochMilli();
                     break;
                  // An unknown frequency ends the expansion after the current occurrence.
                  default:
                     nextStart = rangeEndMs;
                     break;
               }

               if (untilMs > rangeStartMs) {
                  ++guard;
               }
               // The guard breaks after 1501 in-range steps; e.g. a daily series over a ten-year
               // range stops after 1501 of them.
               if (guard > MAX_RECURRENCE_ITERATIONS) {
                  break;
               }
            }
         }
      }

      SelectorFunction selector = new SelectorFunction(9);
      // sortedWith returns a new sorted list, ordered by the key that SelectorFunction(9) selects.
      return CollectionsKt.sortedWith(actRec, new SelectorComparator(0, selector));
   }

   public static final String randomId() {
      String var0 = UUID.randomUUID().toString();
      // The UUID's hyphens are removed and the first 22 of its 32 hex characters are kept.
      return StringsKt.take(StringsKt.replace(var0, "-", "", false), 22);
   }

   static {
      // Fixed list of 30 region-based zone ids, led by "UTC".
      TIME_ZONES = CollectionsKt.listOf(new String[]{"UTC", "America/New_York", "America/Chicago", "America/Denver", "America/Los_Angeles", "America/Phoenix", "America/Anchorage", "Pacific/Honolulu", "America/Toronto", "America/Mexico_City", "America/Sao_Paulo", "Europe/London", "Europe/Paris", "Europe/Berlin", "Europe/Madrid", "Europe/Rome", "Europe/Amsterdam", "Africa/Cairo", "Africa/Johannesburg", "Asia/Dubai", "Asia/Kolkata", "Asia/Bangkok", "Asia/Singapore", "Asia/Hong_Kong", "Asia/Shanghai", "Asia/Tokyo", "Asia/Seoul", "Australia/Sydney", "Australia/Melbourne", "Pacific/Auckland"});
   }
}
