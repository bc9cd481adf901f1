package unnamed;

/** Stand-in for Material's divider dimensions (dp): the bar's thickness and the space above and below it. */
public final class ItemDimens {
    public static final float height = 1.0f;
    public static final float padding = 8.0f;

    private ItemDimens() {
    }
}
