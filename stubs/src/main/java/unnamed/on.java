package unnamed;

/** Stand-in for Jetpack Compose's Alignment (renamed on; BoxAlign implements it). */
public interface on {
}
