package unnamed;

/** Stand-in for Jetpack Compose's ScrollState under the alias LayoutState (see ScrollableLayoutState). */
public class LayoutState extends ScrollState {
    public LayoutState(int initial) {
        super(initial);
    }
}
