/*
 * Builds one of two objects by kind: kind 0 yields a MainThreadExecutor over a new single-thread
 * executor, and any other kind yields a PriorityConfig that maps each JobPriority to a
 * ConfigValue. Each get call creates a new object.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;

public final class SchedulerFactory implements InstanceProvider {
    public final int kind;

    public SchedulerFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new MainThreadExecutor(Executors.newSingleThreadExecutor());
            default:
                // The entries below give DEFAULT the values 30000 and 86400000, HIGHEST 1000 and
                // 86400000, and VERY_LOW 86400000 for both plus the DEVICE_IDLE constraint.
                final TimeSource timeSource = new TimeSource(17);
                final HashMap hashMap = new HashMap();
                Set<JobConstraint> emptySet = Collections.emptySet();
                if (emptySet == null) {
                    throw new NullPointerException("Null flags");
                }
                hashMap.put(JobPriority.DEFAULT, new ConfigValue(30000L, 86400000L, emptySet));
                Set<JobConstraint> emptySet2 = Collections.emptySet();
                if (emptySet2 == null) {
                    throw new NullPointerException("Null flags");
                }
                hashMap.put(JobPriority.HIGHEST, new ConfigValue(1000L, 86400000L, emptySet2));
                Set<JobConstraint> unmodifiableSet = Collections.unmodifiableSet(new HashSet(Arrays.asList(JobConstraint.DEVICE_IDLE)));
                if (unmodifiableSet == null) {
                    throw new NullPointerException("Null flags");
                }
                hashMap.put(JobPriority.VERY_LOW, new ConfigValue(86400000L, 86400000L, unmodifiableSet));
                // Every JobPriority constant must have an entry; if the enum has more constants
                // than the three keys put above, the helper throws instead of returning a partial
                // config.
                if (hashMap.keySet().size() < JobPriority.values().length) {
                    ExceptionThrower.throwIllegalStateWithMessage("Not all priorities have been configured");
                    return null;
                }
                new HashMap();
                return new PriorityConfig(timeSource, hashMap);
        }
    }
}
