/*
 * ComposeNode that accepts UiEvent values through dispatch.
 */
package unnamed;

public interface EventDispatcher extends ComposeNode {

    void dispatch(UiEvent event);
}
