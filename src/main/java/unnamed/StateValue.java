/*
 * Immutable Toggleable pairing an arbitrary value with an enabled flag, both fixed at construction
 * and returned unchanged by the getters.
 */
package unnamed;

public final class StateValue implements Toggleable {
    public final Object value;
    public final boolean enabled;

    public StateValue(Object value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
