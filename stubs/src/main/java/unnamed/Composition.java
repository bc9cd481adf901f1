package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's Composition (CompositionImpl): the slot tree of one root, its
 * LayoutNode tree and the restart scopes waiting for recomposition. Recomposition re-enters each
 * invalid scope's restart lambda at its group, outermost first, then rebuilds the node children
 * from the group tree.
 */
public final class Composition {
    final SlotGroup root = new SlotGroup(0, null, null);
    final LayoutNode rootNode;
    final Composer composer = new Composer(this);
    final hf2 rootScope = new hf2(this, root);
    final LinkedHashSet<RecomposeScope> invalid = new LinkedHashSet<>();
    PersistentCompositionLocalMap locals;
    Function2 content;
    boolean nodesChanged;
    boolean disposed;
    /** Told after each pass that changed the tree (the host re-measures and redraws). */
    Runnable onApplied;

    public Composition(LayoutNode rootNode, PersistentCompositionLocalMap locals, Runnable onApplied) {
        this.rootNode = rootNode;
        this.locals = locals;
        this.onApplied = onApplied;
        Recomposer.register(this);
    }

    public void setContent(Function2 content) {
        this.content = content;
        composeAll();
    }

    boolean isLive() {
        return !disposed;
    }

    private void composeAll() {
        invalid.clear();
        rootScope.invalid = false;
        composer.composeRoot(root, locals, content);
        applyNodes();
    }

    void invalidate(RecomposeScope scope) {
        if (!scope.invalid) {
            scope.invalid = true;
            invalid.add(scope);
        }
        Recomposer.schedule(this);
    }

    /** Recomposes every invalid scope; true if anything was recomposed. */
    boolean recompose() {
        if (disposed || invalid.isEmpty()) {
            return false;
        }
        for (int guard = 0; !invalid.isEmpty() && guard < 1000; guard++) {
            if (invalid.contains(rootScope)) {
                composeAll();
                return true;
            }
            RecomposeScope next = null;
            int depth = Integer.MAX_VALUE;
            for (RecomposeScope scope : invalid) {
                int d = depthOf(scope);
                if (d < depth) {
                    depth = d;
                    next = scope;
                }
            }
            invalid.remove(next);
            if (!next.isAlive()) {
                next.invalid = false;
                continue;
            }
            if (next.restartBlock() == null) {
                next.invalid = false;
                invalidate(enclosingScope(next.group.parent));
                continue;
            }
            composer.recomposeScope((hf2) next);
            next.invalid = false;
        }
        applyNodes();
        return true;
    }

    private static int depthOf(RecomposeScope scope) {
        int d = 0;
        for (SlotGroup g = scope.group; g != null; g = g.parent) {
            d++;
        }
        return d;
    }

    private RecomposeScope enclosingScope(SlotGroup group) {
        for (SlotGroup g = group; g != null; g = g.parent) {
            if (g.scope != null && g.scope.restartBlock() != null) {
                return g.scope;
            }
        }
        return rootScope;
    }

    private void applyNodes() {
        rebuild(root, rootNode);
        nodesChanged = false;
        if (onApplied != null) {
            onApplied.run();
        }
    }

    private static void rebuild(SlotGroup group, LayoutNode node) {
        ArrayList<LayoutNode> children = new ArrayList<>();
        collect(group, children);
        // Each pass replaces the whole child list of every node, collected from the group tree,
        // while Compose's applier inserts, moves and removes only the children that changed.
        node.setChildren(children);
    }

    private static void collect(SlotGroup group, ArrayList<LayoutNode> out) {
        for (SlotGroup child : group.children) {
            if (child.isNode) {
                if (child.node != null) {
                    rebuild(child, child.node);
                    out.add(child.node);
                }
            } else {
                collect(child, out);
            }
        }
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            composer.disposeAll(root);
            Recomposer.unregister(this);
        }
    }
}
