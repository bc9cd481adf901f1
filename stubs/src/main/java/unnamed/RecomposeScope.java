package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Jetpack Compose's RecomposeScope: the restart scope of one restart group. Root of
 * the chain RecomposeScope > ScopeUpdate > RestartScope > hf2; the compiled code stores the
 * restart lambda (called with the composer and the changed flags) in whichever of the fields
 * block, updateBlock or d its alias declares.
 */
public class RecomposeScope {
    public Function2 block;
    final Composition composition;
    SlotGroup group;
    /** State read since this scope last started composing, so a write can invalidate it. */
    boolean used;
    boolean invalid;
    long parentHash;
    PersistentCompositionLocalMap parentLocals;

    RecomposeScope(Composition composition, SlotGroup group) {
        this.composition = composition;
        this.group = group;
    }

    Function2 restartBlock() {
        if (block != null) {
            return block;
        }
        if (((ScopeUpdate) this).updateBlock != null) {
            return ((ScopeUpdate) this).updateBlock;
        }
        return ((hf2) this).d;
    }

    boolean isAlive() {
        return group != null && composition.isLive();
    }

    /** Marks this scope for recomposition at the next frame. */
    public final void invalidate() {
        if (isAlive()) {
            composition.invalidate(this);
        }
    }
}
