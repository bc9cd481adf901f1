package unnamed;

/** Stand-in for Jetpack Compose's Arrangement.Horizontal (renamed ji; SpacedArrangement implements it). */
public interface ji {
}
