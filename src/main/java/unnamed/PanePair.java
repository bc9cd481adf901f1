package unnamed;

/**
 * Pairs a left pane and a right pane behind two getters.
 */
public interface PanePair {

    public LeftPane getLeft();

    public RightPane getRight();
}
