package unnamed;

/**
 * Stand-in for Jetpack Compose Material 3's MaterialTheme and its composition locals: typography,
 * colour scheme, shapes, the content colour and the text style that Text falls back to.
 */
public final class MaterialTheme {
    public static final MaterialTheme INSTANCE = new MaterialTheme();
    public static final CompositionKey TYPOGRAPHY = CompositionLocal.of(new ColorSet());
    public static final CompositionKey COLOR_SCHEME = CompositionLocal.of(new ColorScheme());
    public static final CompositionKey SHAPES = CompositionLocal.of(new Shapes());
    public static final CompositionKey CONTENT_COLOR = CompositionLocal.of(Colors.BLACK);
    public static final CompositionKey TEXT_STYLE = CompositionLocal.of(TextStyles.Default);

    private MaterialTheme() {
    }

    public static ColorSet typography(bw0 c) {
        return (ColorSet) c.consume(TYPOGRAPHY);
    }

    public static ColorScheme colors(bw0 c) {
        return (ColorScheme) c.consume(COLOR_SCHEME);
    }

    public static ShapeSet shapes(bw0 c) {
        return (ShapeSet) c.consume(SHAPES);
    }

    public static long contentColor(bw0 c) {
        return (Long) c.consume(CONTENT_COLOR);
    }
}
