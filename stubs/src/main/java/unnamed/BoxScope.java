package unnamed;

/** Stand-in for Jetpack Compose's BoxScope (the receiver of its layout's content; RowScopes implements it). */
public interface BoxScope {
}
