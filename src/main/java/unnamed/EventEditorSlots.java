/*
 * Static fields are created once when the class loads, so every editor composition gets the same
 * slot objects. Four are text labels built by SlotText.of, each with its own fixed integer key.
 */
package unnamed;

/** The event editor's fixed slots (its ComposableSingletons): the text fields' labels and the add-attendee button's label. */
public final class EventEditorSlots {
    public static final ComposableLambda titleLabel = SlotText.of(-1530716233, "Title");
    public static final ComposableLambda locationLabel = SlotText.of(1904389862, "Location");
    public static final ComposableLambda attendeeLabel = SlotText.of(-1095226305, "Attendee email");
    public static final ComposableLambda descriptionLabel = SlotText.of(871214546, "Description");
    public static final ComposableLambda addAttendeeContent = new ComposableLambda(new EventActionContent(7), false, 1210451213);

    private EventEditorSlots() {
    }
}
