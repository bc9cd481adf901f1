package unnamed;

import java.util.List;

/** Stand-in for the telemetry runtime's per-log-source metrics record (as LogEventEncoder reads it): the source and its dropped-event counts. */
public final class LogEvent {
    public final String logSource;
    public final List logEventDropped;

    public LogEvent(String logSource, List logEventDropped) {
        this.logSource = logSource;
        this.logEventDropped = logEventDropped;
    }
}
