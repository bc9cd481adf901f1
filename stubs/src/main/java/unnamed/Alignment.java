package unnamed;

/** Stand-in for Jetpack Compose's Composer.Empty sentinel type under the alias Alignment (Empty implements it), also holding alignment defaults. */
public interface Alignment {
    VerticalAlign ROW_DEFAULT = VerticalAlign.TOP;
    HorizontalAlign COLUMN_DEFAULT = HorizontalAlign.START;
    BoxAlign DEFAULT = BoxAlign.TOP_START;
    BoxAlign NONE = BoxAlign.TOP_START;
}
