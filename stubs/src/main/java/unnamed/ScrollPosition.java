package unnamed;

/** Stand-in for Jetpack Compose's ScrollState under the alias ScrollPosition (ScrollState implements it). */
public interface ScrollPosition {
}
