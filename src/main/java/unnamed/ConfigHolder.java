/*
 * Holds the value taken from a config source, cast to ConfigValue.
 */
package unnamed;

public final class ConfigHolder {
    public final ConfigValue config;

    public ConfigHolder(ConfigSource configSource) {
        this.config = (ConfigValue) configSource.value;
    }
}
