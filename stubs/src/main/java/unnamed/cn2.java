package unnamed;

/** Stand-in for Jetpack Compose's ScrollState (renamed cn2; ScrollState implements it). */
public interface cn2 {
}
