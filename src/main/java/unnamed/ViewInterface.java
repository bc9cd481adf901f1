package unnamed;

/** The entry point from the retained component to the activity component builder. */
public interface ViewInterface {
}
