package unnamed;

/** Stand-in for a Jetpack Compose alias type given both to the Composer.Empty sentinel (Empty implements it) and to layout defaults. */
public interface LayoutDefaults {
    HorizontalAlign COLUMN_ALIGNMENT = HorizontalAlign.START;
    VerticalAlign ROW_ALIGNMENT = VerticalAlign.TOP;
    HorizontalBias BIAS = new HorizontalBias(1f);
}
