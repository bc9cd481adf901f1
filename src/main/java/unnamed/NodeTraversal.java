/*
 * Searches from a compose node through its ancestors for the nearest SuspendingNode; when one is
 * found, it hands it a MessageRequest built from the action and the node's content slot. The rest
 * of the node's own layout-node chain is searched first, then each parent layout node's chain. It
 * returns the handler's result only when that result is the coroutine suspension marker;
 * otherwise, when nothing is found, or when the node is detached, it returns Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public abstract class NodeTraversal {
    public static final Object dispatchSuspend(final ComposeNode composeNode, final Action action, final ContinuationImpl3 continuation) {
        // A detached node skips the search entirely and returns Unit.
        if (((ModifierNodeBase) composeNode).head.isAttached) {
            final ModifierNodeBase self = (ModifierNodeBase) composeNode;
            if (!self.head.isAttached) {
                throw new IllegalStateException("visitAncestors called on an unattached node");
            }
            // The search begins at head.child in the node's own chain.
            ModifierNodeBase current = self.head.child;
            LayoutNodeImpl layoutNode = ViewUtils.layoutNodeOf(composeNode);
            while (true) {
                ModifierNodeBase found = null;
                search: {
                    if (layoutNode != null) {
                        // The tail's aggregateKindMask is tested first; without the 0x80000 bit,
                        // this layout node's chain is not scanned and the search moves to the
                        // parent.
                        if ((((ModifierNodeBase) layoutNode.nodes.tail).aggregateKindMask & 0x80000) != 0) {
                            for (; current != null; current = current.child) {
                                if ((current.kindMask & 0x80000) != 0) {
                                    found = current;
                                    NodeList stack = null;
                                    // Depth-first walk inside a matching node: aggregate nodes are
                                    // expanded into their matching children, one branch is
                                    // followed directly, and the others wait on a stack that is
                                    // popped when a branch ends.
                                    while (found != null) {
                                        if (found instanceof SuspendingNode) {
                                            break search;
                                        }
                                        if ((found.kindMask & 0x80000) != 0 && found instanceof AggregateNode) {
                                            ModifierNodeBase next = ((AggregateNode) found).children;
                                            int count = 0;
                                            for (; next != null; next = next.sibling) {
                                                if ((next.kindMask & 0x80000) != 0) {
                                                    // With a single matching child, the walk goes into
                                                    // it without the stack. From the second match on,
                                                    // the pending first child and every later match are
                                                    // pushed onto a stack created lazily with 16 slots.
                                                    if (++count == 1) {
                                                        found = next;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new NodeList(new ModifierNodeBase[16]);
                                                        }
                                                        if (found != null) {
                                                            stack.add(found);
                                                            found = null;
                                                        }
                                                        stack.add(next);
                                                    }
                                                }
                                            }
                                            // Exactly one match continues the loop on that child;
                                            // zero or several take the next node from the stack
                                            // instead.
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        found = ViewUtils.popNode(stack);
                                    }
                                }
                            }
                        }
                        // Moves up to the parent layout node and resumes from its lookupNode; with
                        // no parent, the next pass leaves found null and the loop ends.
                        layoutNode = layoutNode.parent();
                        if (layoutNode != null) {
                            NodeChain nodes = layoutNode.nodes;
                            if (nodes != null) {
                                current = (InnerNode) nodes.lookupNode;
                                continue;
                            }
                        }
                        current = null;
                        continue;
                    }
                }
                SuspendingNode suspendingNode = (SuspendingNode) found;
                if (suspendingNode == null) {
                    break;
                }
                final ContentSlotNode slotNode = ViewUtils.slotNodeOf(composeNode);
                // The request carries 3, the action and the slot node; the same continuation is
                // passed so the handler can suspend this call.
                Object handle = suspendingNode.handle(slotNode, new MessageRequest(3, action, slotNode), continuation);
                // The suspension marker is passed up to the caller; any other result is dropped
                // and Unit is returned.
                if (handle == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return handle;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
