/*
 * Lets a focus search continue past the items a lazy list has laid out. The call first looks for
 * the nearest ancestor focus target; if that ancestor uses the same beyond-bounds layout as the
 * caller, it returns null and leaves the work to it. Otherwise it maps the direction, registers a
 * one-item interval with the caller's layout policy and widens it one item at a time, forcing a
 * remeasure and calling the block after each step, until the block returns non-null, the policy
 * refuses or a step limit is hit. The interval is then removed and the layout remeasured.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FocusBeyondBounds {
    public static final Object searchBeyondBounds(FocusRequester focusRequester, int i, Function1 function1) {
        Object result;
        // Precondition: the requester's node must be attached.
        if (!focusRequester.node.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }
        // The search starts at the node's parent within its own layout node; for each ancestor
        // layout node it restarts from the tail of that node's chain and follows parent links.
        ModifierNodeBase modifierNodeBase = focusRequester.node.parent;
        LayoutNodeImpl layoutNode = ViewModelStoreOwnerKt.requireLayoutNode(focusRequester);
        ModifierNodeBase modifierNodeBase2 = null;
        // Walks up the ancestors looking for the nearest enclosing focus target.
        L0:
        while (true) {
            if (layoutNode == null) {
                break;
            }
            // The aggregate bit lets a layout node whose chain holds no matching node be passed
            // over without walking it.
            if ((((ModifierNodeBase) layoutNode.nodes.head).aggregateChildKindSet & 1024) != 0) {
                while (true) {
                    if (modifierNodeBase == null) {
                        break;
                    }
                    if ((modifierNodeBase.kindSet & 1024) != 0) {
                        ModifierNodeBase next = modifierNodeBase;
                        ObjectVector pending = null;
                        // Depth-first scan of a node and its delegates: a single matching delegate
                        // is followed directly, while two or more go onto the pending vector,
                        // together with the node held so far, and are taken back through popNext.
                        while (next != null) {
                            if (next instanceof FocusRequester) {
                                modifierNodeBase2 = next;
                                break L0;
                            }
                            if (((next.kindSet & 1024) != 0) && (next instanceof DelegatingModifierNode)) {
                                int delegateCount = 0;
                                for (ModifierNodeBase next2 = ((DelegatingModifierNode) next).firstDelegate; next2 != null; next2 = next2.child) {
                                    if ((next2.kindSet & 1024) != 0) {
                                        delegateCount++;
                                        if (delegateCount == 1) {
                                            next = next2;
                                        } else {
                                            if (pending == null) {
                                                pending = new ObjectVector(new ModifierNodeBase[16]);
                                            }
                                            if (next != null) {
                                                pending.add(next);
                                                next = null;
                                            }
                                            pending.add(next2);
                                        }
                                    }
                                }
                                if (delegateCount == 1) {
                                    continue;
                                }
                            }
                            next = ViewModelStoreOwnerKt.popNext(pending);
                        }
                    }
                    modifierNodeBase = modifierNodeBase.parent;
                }
            }
            layoutNode = layoutNode.getParent();
            NodeChain chain = layoutNode == null ? null : layoutNode.nodes;
            modifierNodeBase = chain == null ? null : (LayoutState) chain.tail;
        }
        FocusRequester focusRequester2 = (FocusRequester) modifierNodeBase2;
        // areEqual also treats two null layouts as the same, so that case returns null here too.
        if (focusRequester2 != null && Intrinsics.areEqual(focusRequester2.getBeyondBoundsLayout(), focusRequester.getBeyondBoundsLayout())) {
            return null;
        }
        LazyListMeasurePolicy policy = focusRequester.getBeyondBoundsLayout();
        if (policy != null) {
            // Maps the caller's direction code to the layout's: 1 and 2 swap, 3 to 6 stay as they
            // are, and any other value goes to the error helper.
            int direction = 5;
            if (i != 5) {
                direction = 6;
                if (i != 6) {
                    direction = 3;
                    if (i != 3) {
                        direction = 4;
                        if (i != 4) {
                            if (i == 1) {
                                direction = 2;
                            } else if (i == 2) {
                                direction = 1;
                            } else {
                                DispatchHelper.throwIllegalStateWithMessage("Unsupported direction for beyond bounds layout");
                                return null;
                            }
                        }
                    }
                }
            }
            // With no items, no visible items or a detached policy, no interval is registered and
            // the block is called once with DEFAULT_SCROLL.
            if (policy.state.listState.getLayoutInfo().totalItemsCount <= 0 || policy.state.listState.getLayoutInfo().visibleItems.isEmpty() || !policy.isAttached) {
                result = function1.invoke(LazyListMeasurePolicy.DEFAULT_SCROLL);
            } else {
                // Forward starts at the last visible item, capped at the final index; backward at
                // the first visible one, floored at 0. E.g. 50 items with 8 to 12 visible start at
                // 12 going forward and at 8 going back.
                int startIndex = policy.isForward(direction) ? Math.min(policy.state.listState.getLayoutInfo().totalItemsCount - 1, ((MeasuredItem) CollectionsKt.last(policy.state.listState.getLayoutInfo().visibleItems)).index) : Math.max(0, policy.state.listState.getFirstVisibleIndex());
                CallbackHolder callbackHolder = new CallbackHolder();
                IndexInterval initial = new IndexInterval(startIndex, startIndex);
                ((ObjectVector) policy.scrollAxis.intervals).add(initial);
                // The holder is shared with each BeyondBoundsScope, so the scope sees the current
                // interval.
                callbackHolder.value = initial;
                int pageItems = 1;
                LayoutState2 layoutState2 = policy.state.listState;
                if (layoutState2.getLayoutInfo().visibleItems.isEmpty()) {
                    pageItems = 0;
                } else {
                    ListLayoutInfo layoutInfo = layoutState2.getLayoutInfo();
                    // The viewport size is packed in one long: the low 32 bits are read for
                    // vertical lists, the high 32 bits otherwise.
                    int viewportSize = (int) (layoutInfo.orientation == AccountInfo.Vertical ? layoutInfo.getViewportSize() & 4294967295L : layoutInfo.getViewportSize() >> 32);
                    int averageSize = LayoutInfoMath.averageItemSize(layoutState2.getLayoutInfo());
                    if (averageSize != 0) {
                        // E.g. a viewport of 1000 with average size 120 fits 8 items, allowing up
                        // to 16 steps; an average of 0 or one larger than the viewport leaves 1.
                        int fitting = viewportSize / averageSize;
                        if (fitting >= 1) {
                            pageItems = fitting;
                        }
                    }
                }
                // Extends at most two viewports' worth of items, bounded by the item count.
                int limit = pageItems * 2;
                int itemCount = policy.state.listState.getLayoutInfo().totalItemsCount;
                // With 10 items, 16 steps would drop to 10.
                if (limit > itemCount) {
                    limit = itemCount;
                }
                result = null;
                int attempts = 0;
                while (result == null && policy.canScrollBeyondBounds((IndexInterval) callbackHolder.value, direction) && attempts < limit) {
                    IndexInterval current = (IndexInterval) callbackHolder.value;
                    int start = current.start;
                    int end = current.end;
                    if (policy.isForward(direction)) {
                        end++;
                    } else {
                        start--;
                    }
                    // The widened interval is added before the old one is removed, so the policy
                    // never has neither registered.
                    IndexInterval expanded = new IndexInterval(start, end);
                    ((ObjectVector) policy.scrollAxis.intervals).add(expanded);
                    ((ObjectVector) policy.scrollAxis.intervals).remove((IndexInterval) callbackHolder.value);
                    callbackHolder.value = expanded;
                    attempts++;
                    // Remeasures so the widened interval can be laid out before the block looks
                    // for a target.
                    ViewModelStoreOwnerKt.requireLayoutNode(policy).forceRemeasure();
                    result = function1.invoke(new BeyondBoundsScope(policy, callbackHolder, direction));
                }
                ((ObjectVector) policy.scrollAxis.intervals).remove((IndexInterval) callbackHolder.value);
                ViewModelStoreOwnerKt.requireLayoutNode(policy).forceRemeasure();
            }
            return result;
        }
        return null;
    }
}
