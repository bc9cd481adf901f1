package unnamed

/** What one delete of a (possibly recurring) event does: events rewritten and event ids removed. */
data class EventUpdate(val updates: List<CalendarEvent> = emptyList(), val deletes: List<String> = emptyList())
