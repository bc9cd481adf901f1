package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Jetpack Compose's RecomposeScopeImpl (renamed hf2): the concrete restart scope, restart lambda in d. */
public final class hf2 extends RestartScope {
    public Function2 d;

    hf2(Composition composition, SlotGroup group) {
        super(composition, group);
    }

    public final void e(Function2 block) {
        this.d = block;
    }
}
