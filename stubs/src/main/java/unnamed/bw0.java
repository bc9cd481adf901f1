package unnamed;

/**
 * Stand-in for Jetpack Compose's Composer interface (renamed bw0): the root of the composer class
 * chain bw0 > ComposerImpl > UiComposer > ComposeContext > ComposerHandle > Composer. It declares
 * the fields the compiled code reads directly and every spelling of each operation, each handing
 * on to one canonical method that Composer implements.
 */
public abstract class bw0 {
    /** True while the current group is being inserted (first composition of that group). */
    public boolean inserting;
    public boolean S;
    /** Compound key hash of the current group. */
    public long compoundKeyHash;
    public long T;
    public long compositionId;
    public long keyHash;
    /** Reuse of deactivated groups is not done by this stand-in; kept for the code that reads them. */
    public boolean reusing;
    public int reusingGroup = -1;
    public final SlotReader reader = new SlotReader();

    // ---- canonical operations ----
    public abstract void startGroup(int key, Object dataKey, boolean node);

    public abstract void endGroup();

    public abstract void startRestartGroup(int key);

    public abstract hf2 endRestartGroup();

    public abstract boolean shouldExecute(int forced, boolean changed);

    public abstract void skipToGroupEnd();

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract void createNode(Object factory);

    public abstract void useNode();

    public abstract void apply(Object value, Object setter);

    public abstract Object consume(Object local);

    public abstract PersistentCompositionLocalMap currentCompositionLocalMap();

    public abstract hf2 currentScope();

    public abstract boolean getDefaultsInvalid();

    // ---- groups ----
    public final void c0(int key) {
        startRestartGroup(key);
    }

    public final hf2 t() {
        return endRestartGroup();
    }

    public final void startReplaceGroup(int key) {
        startGroup(key, null, false);
    }

    public final void b0(int key) {
        startReplaceGroup(key);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        startGroup(key, dataKey, false);
    }

    public final void startMovableGroup(Object dataKey) {
        startGroup(-1, dataKey, false);
    }

    /** Ends a replace group (false) or a node group (true): both close the innermost group. */
    public final void end(boolean node) {
        // The node flag is ignored in this stub and in every overload below that takes it, unlike
        // ComposerImpl's end(isNode), which uses it to keep node counts.
        endGroup();
    }

    public final void endGroup(boolean node) {
        endGroup();
    }

    public final void p(boolean node) {
        endGroup();
    }

    public final void endSection(boolean node) {
        endGroup();
    }

    public final void endReplaceGroup() {
        endGroup();
    }

    public final void s() {
        endGroup();
    }

    public final void endNode() {
        endGroup();
    }

    public final void endNode(boolean node) {
        endGroup();
    }

    public final void r() {
        endGroup();
    }

    public final void startDefaults() {
        startReplaceGroup(-127);
    }

    public final void X() {
        startDefaults();
    }

    public final void endDefaults() {
        endGroup();
    }

    public final void q() {
        endDefaults();
    }

    public final boolean B() {
        return getDefaultsInvalid();
    }

    // ---- skipping ----
    public final boolean S(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final boolean shouldRender(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final boolean shouldCompose(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final boolean shouldRun(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final void V() {
        skipToGroupEnd();
    }

    public final void skipCurrentGroup() {
        skipToGroupEnd();
    }

    public final void skipToGroupEnding() {
        skipToGroupEnd();
    }

    public final void skipRender() {
        skipToGroupEnd();
    }

    public final void skipGroup() {
        skipToGroupEnd();
    }

    // ---- slots ----
    public final Object P() {
        return rememberedValue();
    }

    public final Object nextSlot() {
        return rememberedValue();
    }

    public final void l0(Object value) {
        updateRememberedValue(value);
    }

    public final void writeSlot(Object value) {
        updateRememberedValue(value);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final boolean changedInstance(Object value) {
        return changed(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changed(value);
    }

    public final boolean changed(boolean value) {
        return changed((Object) value);
    }

    public final boolean changed(int value) {
        return changed((Object) value);
    }

    public final boolean changed(long value) {
        return changed((Object) value);
    }

    public final boolean changed(float value) {
        return changed((Object) value);
    }

    public final boolean changed(double value) {
        return changed((Object) value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean g(boolean value) {
        return changed(value);
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean d(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean e(long value) {
        return changed(value);
    }

    // ---- nodes ----
    public final void startReusableNode() {
        startGroup(125, null, true);
    }

    public final void e0() {
        startReusableNode();
    }

    public final void startNode() {
        // This is the same as startReusableNode in this stub, while Compose starts a plain node
        // group here and marks only startReusableNode's group as reusable.
        startReusableNode();
    }

    public final void k(Object factory) {
        createNode(factory);
    }

    public final void o0() {
        useNode();
    }

    public final boolean isInserting() {
        return inserting;
    }

    public final boolean D() {
        return inserting;
    }

    // ---- composition locals ----
    public final Object j(Object local) {
        return consume(local);
    }

    public final PersistentCompositionLocalMap currentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final PersistentCompositionLocalMap localMap() {
        return currentCompositionLocalMap();
    }

    public final PersistentCompositionLocalMap getCurrentLocalMap() {
        return currentCompositionLocalMap();
    }

    public final PersistentCompositionLocalMap getCurrentCompositionLocalMap() {
        return currentCompositionLocalMap();
    }

    public final PersistentCompositionLocalMap currentLocals() {
        return currentCompositionLocalMap();
    }

    public final PersistentCompositionLocalMap l() {
        return currentCompositionLocalMap();
    }

    public final PersistentCompositionLocalMap z() {
        return currentCompositionLocalMap();
    }

    public final PersistentCompositionLocalMap currentGroup() {
        return currentCompositionLocalMap();
    }
}
