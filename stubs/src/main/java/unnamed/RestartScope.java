package unnamed;

/** Stand-in for Jetpack Compose's RecomposeScopeImpl under the alias RestartScope (see RecomposeScope). */
public class RestartScope extends ScopeUpdate {
    RestartScope(Composition composition, SlotGroup group) {
        super(composition, group);
    }
}
