package unnamed;

/** Stand-in for Jetpack Compose's PaddingValues(start, top, end, bottom) under the alias ContentPadding. */
public class ContentPadding extends PaddingValues {
    public ContentPadding(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
