/*
 * Kind 0 compares with equals, 1 by identity, others never match.
 */
package unnamed;

import java.util.Objects;

/** Stand-in for Jetpack Compose's SnapshotMutationPolicy (structural, referential, never-equal). */
public class EqualityPolicy {
    public static final EqualityPolicy DEFAULT = new EqualityPolicy(0);
    public static final EqualityPolicy STRUCTURAL = DEFAULT;
    public static final EqualityPolicy REFERENTIAL = new EqualityPolicy(1);
    public static final EqualityPolicy NEVER_EQUAL = new EqualityPolicy(2);

    private final int kind;

    EqualityPolicy(int kind) {
        this.kind = kind;
    }

    public boolean equivalent(Object a, Object b) {
        if (kind == 0) {
            return Objects.equals(a, b);
        }
        return kind == 1 && a == b;
    }
}
