package unnamed;

/** Stand-in for Jetpack Compose's ScrollState under the alias ScrollableLayoutState: its interaction source (options) and its Saver. */
public class ScrollableLayoutState extends LayoutState {
    /** ScrollState.Saver: passed to rememberSaveable, whose stand-in keeps state in memory only and never calls a saver. */
    public static final Object SAVER = new Object();
    /** The state's MutableInteractionSource, handed to the scrollable element. */
    public final Object options = new Object();

    public ScrollableLayoutState(int initial) {
        super(initial);
    }
}
