/*
 * Each field is built once when the class loads and wraps a Glyph, a TextLabel, or an
 * EventActionContent picked by kind, together with a fixed integer key and false. label(kind, key)
 * is the shortcut for the EventActionContent case. Because the fields are static, every reader
 * shares the same instance.
 */
package unnamed;

/**
 * The calendar screens' fixed composable slots (their ComposableSingletons): the header's buttons,
 * the dialogs' icons and titles and the buttons' labels. Button labels are EventActionContent's
 * calendar kinds.
 */
public final class ComposeParts {
    /**
     * The first argument is an EventActionContent kind, so changing it changes which label
     * appears; the second is the slot's fixed key.
     */
    public static final ComposableLambda a = label(6, -1284557826);
    public static final ComposableLambda b = new ComposableLambda(new Glyph(Glyphs.back(), "Previous"), false, 1520218063);
    public static final ComposableLambda c = new ComposableLambda(new Glyph(Glyphs.forward(), "Next"), false, -1007003162);
    public static final ComposableLambda d = new ComposableLambda(new Glyph(Glyphs.add(), "New event"), false, 760742757);
    public static final ComposableLambda e = label(7, 1876216356);
    public static final ComposableLambda n = new ComposableLambda(new TextLabel("Delete event?"), false, -1425318457);
    /**
     * p and x pass null where b, c and d pass a description text.
     */
    public static final ComposableLambda p = new ComposableLambda(new Glyph(Glyphs.calendar(), null), false, 1093407144);
    public static final ComposableLambda x = new ComposableLambda(new Glyph(Glyphs.copy(), null), false, -118730199);
    public static final ComposableLambda y = new ComposableLambda(new TextLabel("Copy text"), false, 1634493690);
    public static final ComposableLambda copy = label(8, -1112740791);
    public static final ComposableLambda done = label(13, 587231350);
    public static final ComposableLambda cancel = label(10, -406541707);
    public static final ComposableLambda addToCalendar = label(11, 2031232882);
    public static final ComposableLambda edit = label(14, -2113213053);
    public static final ComposableLambda delete = label(15, -1212341724);
    public static final ComposableLambda joinMeeting = label(16, 1039484677);
    public static final ComposableLambda copyMeetingLink = label(17, -1009872538);
    public static final ComposableLambda confirmDelete = label(18, 1233590151);
    public static final ComposableLambda cancelDelete = label(19, 1587262408);
    public static final ComposableLambda save = new ComposableLambda(new TextLabel("Save"), false, -1867412663);

    private ComposeParts() {
    }

    /**
     * Shortcut for slots whose content is an EventActionContent of the given kind.
     */
    private static ComposableLambda label(int kind, int key) {
        return new ComposableLambda(new EventActionContent(kind), false, key);
    }
}
