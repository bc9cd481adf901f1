package unnamed;

/** Stand-in for Jetpack Compose's RowScope under the alias ContentScope (a button's content receiver; RowScopes implements it). */
public interface ContentScope extends RowScope {
}
