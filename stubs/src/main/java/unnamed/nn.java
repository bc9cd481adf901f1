package unnamed;

/** Stand-in for Jetpack Compose's Alignment.Vertical (renamed nn; VerticalAlign implements it). */
public interface nn {
}
