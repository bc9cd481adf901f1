package unnamed;

/** The entry point from the retained component to the view-model component builder. */
public interface ScreenInterface {
}
