package unnamed;

/** Stand-in for Jetpack Compose's two-dimensional Alignment under the alias BoxAlignment (BoxAlign implements it). */
public interface BoxAlignment {
}
