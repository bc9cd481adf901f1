/*
 * Passes the index to LayoutState2.scrollToItem on the node's holder state.
 */
package unnamed

suspend fun loadPage(node: LazyScrollableNode, index: Int) {
    val holder = node.stateHolder
    LayoutState2.scrollToItem(holder.state, index)
    Unit
}
