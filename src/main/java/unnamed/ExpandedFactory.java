/*
 * Each invoke wraps the stored flag in a new MutableStates value, so repeated calls never share a
 * state.
 */
package unnamed;

/** Initial expanded flag of a message card: the value the list asks for. */
public final class ExpandedFactory implements Action {
    public final boolean expanded;

    public ExpandedFactory(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final Object invoke() {
        return MutableStates.of(this.expanded);
    }
}
