package unnamed;

/** Stand-in for Jetpack Compose's Alignment.Horizontal (renamed mn; HorizontalAlign implements it). */
public interface mn {
}
