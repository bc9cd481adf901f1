package unnamed;

public interface ScopeFactory extends Scope {

    /**
     * Returns the scope for the given index.
     */
    Scope at(int index);
}
