package unnamed;

/** Stand-in for a Jetpack Compose selection-registrar callback slot (selection update start). */
public interface SelectionCursor {
}
