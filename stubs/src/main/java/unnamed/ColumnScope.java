package unnamed;

/** Stand-in for Jetpack Compose's ColumnScope (the receiver of its layout's content; RowScopes implements it). */
public interface ColumnScope {
}
