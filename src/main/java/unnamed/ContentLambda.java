/*
 * Holds a host, a content and a block, and when invoked with a composer and a flags number it
 * renders the content in one of two ways, chosen by the constructor used. The first constructor
 * sets classId 0, whose body either provides a theme around the content's value inside a replace
 * group or skips the group. The second sets 1, whose body always calls content.render with a fresh
 * id.
 */
package unnamed;

public final class ContentLambda extends LambdaBase implements Lambda2 {
    public final int classId;
    public final ContentBlock state;
    public final TextInputHost inputHost;
    public final Content content;

    public ContentLambda(TextInputHost inputHost, Content content, ContentBlock state) {
        super(2);
        this.classId = 0;
        this.inputHost = inputHost;
        this.content = content;
        this.state = state;
    }

    /**
     * The trailing int is never read; it only tells this constructor apart from the first.
     */
    public ContentLambda(Content content, TextInputHost inputHost, ContentBlock state, int i) {
        super(2);
        this.classId = 1;
        this.content = content;
        this.inputHost = inputHost;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        UnitValue unit = UnitValue.INSTANCE;
        ContentBlock state = this.state;
        TextInputHost inputHost = this.inputHost;
        Content content = this.content;
        switch (this.classId) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                int intValue = ((Number) flags).intValue();
                // For flags 3 this asks shouldExecute with (1, true), and for flags 2 with (0,
                // false).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    composer.startReplaceGroup(866651995);
                    LocalTheme.provide(inputHost, content.value, state, composer, 0);
                    composer.endSection(false);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            default:
                UiComposer composer2 = (UiComposer) obj;
                ((Number) flags).intValue();
                content.render(inputHost, state, composer2, RandomIdSource.nextId(1));
                return unit;
        }
    }
}
