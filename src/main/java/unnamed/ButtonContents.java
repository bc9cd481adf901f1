/*
 * One shared composable lambda holding the fixed "Save rule" label, built once when the class
 * loads.
 */
package unnamed;

/** The rule editor's save button label. */
public final class ButtonContents {
    public static final ComposableLambda buttonLabel = new ComposableLambda(new TextLabel("Save rule"), false, -1735204329);

    private ButtonContents() {
    }
}
