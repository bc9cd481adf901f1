package unnamed;

/** Stand-in for Jetpack Compose's RowScope (the receiver of Row content; RowScopes implements it). */
public interface RowScope {
}
