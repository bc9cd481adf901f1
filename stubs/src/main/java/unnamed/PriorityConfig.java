package unnamed;

import java.util.Map;

/**
 * Stands in for the transport runtime's SchedulerConfig (renamed PriorityConfig): a clock and one
 * ConfigValue per JobPriority.
 */
public final class PriorityConfig {
    public final TimeSource clock;
    public final Map values;

    public PriorityConfig(TimeSource clock, Map values) {
        this.clock = clock;
        this.values = values;
    }
}
