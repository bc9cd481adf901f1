package unnamed;

/** Stand-in for the renamed Compose value type MenuValue that SingleValueState (a ModifierNodeElement) hands to its node; callers compare it by identity and hash it, and use no members. */
public interface MenuValue {
}
