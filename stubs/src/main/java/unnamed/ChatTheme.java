package unnamed;

/** Stands in for kotlin.collections.EmptyList under another renamed name (see qk0): EMPTY, EMPTY_LIST and DEFAULT are the empty list. */
public final class ChatTheme extends qk0 {
    public static final ChatTheme EMPTY = new ChatTheme();
    public static final ChatTheme EMPTY_LIST = EMPTY;
    public static final ChatTheme DEFAULT = EMPTY;

    private ChatTheme() {
    }
}
