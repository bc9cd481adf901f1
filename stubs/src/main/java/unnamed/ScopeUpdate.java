package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Jetpack Compose's ScopeUpdateScope: the restart scope alias holding updateBlock (see RecomposeScope). */
public class ScopeUpdate extends RecomposeScope {
    public Function2 updateBlock;

    ScopeUpdate(Composition composition, SlotGroup group) {
        super(composition, group);
    }

    public final void updateScope(Function2 block) {
        this.updateBlock = block;
    }
}
