/*
 * Marker interface that extends ComposeNode and adds no members of its own.
 */
package unnamed;

public interface ListenerContract extends ComposeNode {
}
