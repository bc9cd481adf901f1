/*
 * Adds nothing to StateListener beyond a no-argument and a StateSnapshot constructor.
 */
package unnamed;

public final class ConfigWrapper extends StateListener {
    public ConfigWrapper() {}

    public ConfigWrapper(StateSnapshot stateSnapshot) {
        super(stateSnapshot);
    }
}
