package unnamed;

/** Stand-in for Jetpack Compose's Arrangement.Vertical (renamed ki; SpacedArrangement implements it). */
public interface ki {
}
