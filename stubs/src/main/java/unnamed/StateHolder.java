package unnamed;

import java.util.LinkedHashSet;

/**
 * Stand-in for Jetpack Compose's SnapshotMutableStateImpl: the one concrete mutable state. A read
 * during composition subscribes the restart scope being composed; a write the policy does not
 * call equivalent invalidates the subscribed scopes and schedules a frame.
 */
public class StateHolder implements MutableAttachmentFlow {
    private Object value;
    private final EqualityPolicy policy;
    private final LinkedHashSet<RecomposeScope> readers = new LinkedHashSet<>();

    public StateHolder(Object value, EqualityPolicy policy) {
        this.value = value;
        this.policy = policy == null ? EqualityPolicy.DEFAULT : policy;
    }

    @Override
    public Object getValue() {
        Composer composer = Composer.active;
        if (composer != null) {
            hf2 scope = composer.currentScope();
            if (scope != null) {
                readers.add(scope);
            }
        }
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        if (policy.equivalent(value, newValue)) {
            return;
        }
        // The write reaches every reader at once, since this stub keeps no snapshots, unlike
        // Compose, where a write inside a snapshot stays private until applied.
        value = newValue;
        RecomposeScope[] scopes = readers.toArray(new RecomposeScope[0]);
        readers.clear();
        for (RecomposeScope scope : scopes) {
            scope.invalidate();
        }
        Recomposer.scheduleFrame();
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")@" + hashCode();
    }
}
