package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's ComposerImpl: the concrete composer at the end of the chain
 * (see bw0). It walks a tree of SlotGroups: a group is matched to the previous pass by its key at
 * the cursor, remembered values live in the group's slots, a restart group owns a restart scope,
 * and a node group owns a LayoutNode. Groups not visited again are removed, and the remembered
 * values in them forgotten.
 */
public final class Composer extends ComposerHandle {
    /** The composer composing right now on the main thread (for state-read tracking). */
    static Composer active;

    final Composition composition;
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RememberObserver> remembering = new ArrayList<>();
    private final ArrayList<RememberObserver> forgetting = new ArrayList<>();
    private final ArrayList<Runnable> sideEffects = new ArrayList<>();

    private static final class Frame {
        SlotGroup group;
        int child;
        int slot;
        int lastSlot = -1;
        boolean readPending;
        boolean inserting;
        boolean providersInvalid;
        boolean scopeInvalid;
        boolean skipped;
        boolean keep;
        long hash;
        PersistentCompositionLocalMap locals;
        hf2 scope;
    }

    Composer(Composition composition) {
        this.composition = composition;
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void sync() {
        Frame f = frames.isEmpty() ? null : top();
        boolean ins = f != null && f.inserting;
        long hash = f == null ? 0 : f.hash;
        inserting = ins;
        S = ins;
        compoundKeyHash = hash;
        T = hash;
        compositionId = hash;
        keyHash = hash;
    }

    // ---- passes ----

    /** Composes content into the root group (first composition or a full recomposition). */
    void composeRoot(SlotGroup root, PersistentCompositionLocalMap locals, Function2 content) {
        Frame f = new Frame();
        f.group = root;
        f.locals = locals;
        f.scope = composition.rootScope;
        f.scopeInvalid = true;
        run(f, content, 0, true);
    }

    /** Recomposes one invalid restart scope in place. */
    void recomposeScope(hf2 scope) {
        SlotGroup group = scope.group;
        SlotGroup parent = group.parent;
        Frame f = new Frame();
        f.group = parent;
        f.child = parent.children.indexOf(group);
        f.locals = scope.parentLocals;
        f.hash = scope.parentHash;
        f.keep = true;
        run(f, scope.restartBlock(), 1, false);
    }

    private void run(Frame f, Function2 block, int flags, boolean trim) {
        Composer previous = active;
        active = this;
        frames.add(f);
        sync();
        try {
            block.invoke(this, flags);
        } finally {
            frames.clear();
            if (trim) {
                trim(f);
            }
            sync();
            active = previous;
        }
        dispatchRememberEvents();
    }

    private void dispatchRememberEvents() {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgetting);
        forgetting.clear();
        for (int i = gone.size() - 1; i >= 0; i--) {
            gone.get(i).onForgotten();
        }
        ArrayList<RememberObserver> added = new ArrayList<>(remembering);
        remembering.clear();
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
        ArrayList<Runnable> effects = new ArrayList<>(sideEffects);
        sideEffects.clear();
        for (Runnable effect : effects) {
            effect.run();
        }
    }

    /** Runs an effect after the current pass has been applied. */
    void sideEffect(Runnable effect) {
        sideEffects.add(effect);
    }

    /** Removes the whole tree (composition disposed). */
    void disposeAll(SlotGroup root) {
        for (int i = root.children.size() - 1; i >= 0; i--) {
            release(root.children.get(i));
        }
        root.children.clear();
        forgetSlots(root);
        dispatchRememberEvents();
    }

    private void trim(Frame f) {
        ArrayList<SlotGroup> children = f.group.children;
        while (children.size() > f.child) {
            release(children.remove(children.size() - 1));
        }
        ArrayList<Object> slots = f.group.slots;
        while (slots.size() > f.slot) {
            Object old = slots.remove(slots.size() - 1);
            if (old instanceof RememberObserver) {
                forgetting.add((RememberObserver) old);
            }
        }
    }

    private void release(SlotGroup group) {
        for (int i = group.children.size() - 1; i >= 0; i--) {
            release(group.children.get(i));
        }
        forgetSlots(group);
        if (group.scope != null) {
            group.scope.group = null;
            composition.invalid.remove(group.scope);
        }
        group.parent = null;
    }

    private void forgetSlots(SlotGroup group) {
        for (int i = group.slots.size() - 1; i >= 0; i--) {
            Object value = group.slots.get(i);
            if (value instanceof RememberObserver) {
                forgetting.add((RememberObserver) value);
            }
        }
        group.slots.clear();
    }

    // ---- groups ----

    @Override
    public void startGroup(int key, Object dataKey, boolean node) {
        Frame p = top();
        SlotGroup found = null;
        ArrayList<SlotGroup> children = p.group.children;
        if (!p.inserting) {
            for (int i = p.child; i < children.size(); i++) {
                SlotGroup c = children.get(i);
                if (c.key == key && c.isNode == node && Objects.equals(c.dataKey, dataKey)) {
                    if (i != p.child) {
                        children.remove(i);
                        children.add(p.child, c);
                    }
                    found = c;
                    break;
                }
            }
        }
        Frame f = new Frame();
        if (found == null) {
            found = new SlotGroup(key, dataKey, p.group);
            found.isNode = node;
            children.add(p.child, found);
            f.inserting = true;
        }
        p.child++;
        f.group = found;
        f.hash = Long.rotateLeft(p.hash, 3) ^ (dataKey != null ? dataKey.hashCode() : key);
        f.locals = p.locals;
        f.providersInvalid = p.providersInvalid;
        frames.add(f);
        sync();
    }

    @Override
    public void endGroup() {
        Frame f = frames.remove(frames.size() - 1);
        if (!f.skipped) {
            trim(f);
        }
        sync();
    }

    @Override
    public void startRestartGroup(int key) {
        startGroup(key, null, false);
        Frame f = top();
        Frame parent = frames.get(frames.size() - 2);
        hf2 scope = f.group.scope;
        if (scope == null) {
            scope = new hf2(composition, f.group);
            f.group.scope = scope;
        }
        scope.parentHash = parent.hash;
        scope.parentLocals = parent.locals;
        f.scopeInvalid = scope.invalid;
        scope.invalid = false;
        composition.invalid.remove(scope);
        f.scope = scope;
    }

    @Override
    public hf2 endRestartGroup() {
        hf2 scope = top().scope;
        endGroup();
        return scope;
    }

    @Override
    public boolean shouldExecute(int forced, boolean changed) {
        Frame f = top();
        return changed || forced != 0 || f.inserting || f.providersInvalid || f.scopeInvalid;
    }

    @Override
    public void skipToGroupEnd() {
        Frame f = top();
        f.child = f.group.children.size();
        f.slot = f.group.slots.size();
        f.skipped = true;
    }

    @Override
    public boolean getDefaultsInvalid() {
        return top().providersInvalid;
    }

    @Override
    public hf2 currentScope() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            if (frames.get(i).scope != null) {
                return frames.get(i).scope;
            }
        }
        return null;
    }

    // ---- slots ----

    @Override
    public Object rememberedValue() {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        if (f.slot >= slots.size()) {
            slots.add(Empty.INSTANCE);
        }
        f.lastSlot = f.slot;
        f.readPending = true;
        return slots.get(f.slot++);
    }

    @Override
    public void updateRememberedValue(Object value) {
        Frame f = top();
        if (!f.readPending) {
            // Written without reading first (allowed while inserting): the value takes the next slot.
            rememberedValue();
        }
        f.readPending = false;
        Object old = f.group.slots.set(f.lastSlot, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                forgetting.add((RememberObserver) old);
            }
            if (value instanceof RememberObserver) {
                remembering.add((RememberObserver) value);
            }
        }
    }

    @Override
    public boolean changed(Object value) {
        Object old = rememberedValue();
        top().readPending = false;
        if (old == Empty.INSTANCE || !Objects.equals(old, value)) {
            Frame f = top();
            f.group.slots.set(f.lastSlot, value);
            f.readPending = false;
            return true;
        }
        return false;
    }

    // ---- nodes ----

    @Override
    public void createNode(Object factory) {
        // The node is built at once and kept on its group. It joins the tree only when Composition
        // rebuilds the children after the pass, while Compose inserts it through its applier.
        LayoutNode node = (LayoutNode) ((Function0) factory).invoke();
        top().group.node = node;
        composition.nodesChanged = true;
    }

    /**
     * Does nothing here, because the node already sits on its group. Compose makes the reused node
     * the target of later apply calls.
     */
    @Override
    public void useNode() {
    }

    @Override
    public void apply(Object value, Object setter) {
        // The setter runs at once on the innermost node group's node, while Compose records the
        // change and applies it after the pass. With no node group on the stack, the call has no
        // effect.
        for (int i = frames.size() - 1; i >= 0; i--) {
            SlotGroup g = frames.get(i).group;
            if (g.isNode && g.node != null) {
                ((Function2) setter).invoke(g.node, value);
                composition.nodesChanged = true;
                return;
            }
        }
    }

    /** The node of the innermost node group being composed. */
    LayoutNode currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            SlotGroup g = frames.get(i).group;
            if (g.isNode) {
                return g.node;
            }
        }
        return composition.rootNode;
    }

    // ---- composition locals ----

    @Override
    public Object consume(Object local) {
        return top().locals.read((CompositionLocal) local);
    }

    @Override
    public PersistentCompositionLocalMap currentCompositionLocalMap() {
        return top().locals;
    }

    /** Provides values to the content composed until endProviders. */
    void startProviders(Object[] values) {
        startGroup(201, null, false);
        Frame f = top();
        PersistentCompositionLocalMap map = f.locals.plus(values);
        Object old = rememberedValue();
        boolean changed = !map.equals(old);
        if (changed) {
            updateRememberedValue(map);
        } else {
            map = (PersistentCompositionLocalMap) old;
        }
        f.locals = map;
        f.providersInvalid |= changed && !f.inserting;
    }

    void endProviders() {
        endGroup();
    }
}
