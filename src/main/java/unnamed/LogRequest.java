/*
 * Immutable value for one batch of log events, holding request wall-clock and uptime timestamps,
 * client info and an optional numeric and named log source. equals, hashCode and toString cover
 * every field plus the fixed QosTier.DEFAULT tier. logSource and logSourceName may be null.
 * clientInfo and logEvents are dereferenced directly in equals and hashCode.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends BaseRequest {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final AndroidClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, AndroidClientInfo clientInfo, Integer logSource,
            String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once; otherwise both timestamps, clientInfo, both nullable
        // source fields and the event list must all match.
        if (object != this) {
            if (object instanceof BaseRequest) {
                LogRequest other = (LogRequest) object;
                long otherRequestTimeMs = other.requestTimeMs;
                if (this.requestTimeMs == otherRequestTimeMs && requestUptimeMs == other.requestUptimeMs
                        && clientInfo.equals(other.clientInfo)) {
                    Integer otherLogSource = other.logSource;
                    Integer logSource = this.logSource;
                    // Null-safe comparison: two nulls match, while null against a value does not.
                    if (logSource == null ? otherLogSource == null : logSource.equals(otherLogSource)) {
                        String otherLogSourceName = other.logSourceName;
                        String logSourceName = this.logSourceName;
                        if ((logSourceName == null ? otherLogSourceName == null
                                : logSourceName.equals(otherLogSourceName)) && logEvents.equals(other.logEvents)) {
                            QosTier qosTier = QosTier.DEFAULT;
                            if (qosTier.equals(qosTier)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long requestTimeMs = this.requestTimeMs;
        long requestUptimeMs = this.requestUptimeMs;
        // 0xf4243 equals the 1000003 multiplier, so the chain starts as if from 1 times 1000003.
        // Each long is folded as high word XOR low word; 0x1_00000002 gives 1 ^ 2 = 3.
        int hash = ((((int) (requestTimeMs ^ requestTimeMs >>> 32) ^ 0xf4243) * 1000003
                ^ (int) (requestUptimeMs >>> 32 ^ requestUptimeMs)) * 1000003 ^ clientInfo.hashCode()) * 1000003;
        Integer logSource = this.logSource;
        // A null logSource or logSourceName contributes 0 before the next multiply.
        int hash1 = (hash ^ (logSource == null ? 0 : logSource.hashCode())) * 1000003;
        String logSourceName = this.logSourceName;
        int hash2 = (hash1 ^ (logSourceName != null ? logSourceName.hashCode() : 0)) * 1000003;
        return (logEvents.hashCode() ^ hash2) * 1000003 ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "LogRequest{requestTimeMs=" + requestTimeMs + ", requestUptimeMs=" + requestUptimeMs + ", clientInfo="
                + clientInfo + ", logSource=" + logSource + ", logSourceName=" + logSourceName + ", logEvents="
                + logEvents + ", qosTier=" + QosTier.DEFAULT + "}";
    }
}
