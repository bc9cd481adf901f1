package unnamed

/** The events one calendar edit writes: the whole series, or the pieces it was split into. */
data class EventSeries(val events: List<CalendarEvent>)
