/*
 * Value type that pairs a delta and a maximum allowed delay, both longs, with a set of flags;
 * equals and hashCode cover all three fields.
 */
package unnamed;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final Set flags;
    public final long maxAllowedDelay;

    public ConfigValue(long j, long j2, Set set) {
        this.delta = j;
        this.maxAllowedDelay = j2;
        this.flags = set;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConfigValue) {
            ConfigValue configValue = (ConfigValue) obj;
            if (this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags)) {
                return true;
            }
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        long j = this.delta;
        // Each long is folded to an int by XORing its high and low halves and then mixed with the
        // multiplier 1000003. flags must be non-null, because both equals and hashCode dereference
        // it.
        int i = ((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) ((this.maxAllowedDelay >>> 32) ^ this.maxAllowedDelay));
        return (i * 1000003) ^ this.flags.hashCode();
    }

    @Override 
    public final String toString() {
        return "ConfigValue{delta=" + this.delta + ", maxAllowedDelay=" + this.maxAllowedDelay + ", flags=" + this.flags + "}";
    }
}
