package unnamed;

/** Stand-in for the telemetry runtime's global metrics record (renamed pw0, as StorageMetricsEncoder reads it): its storage metrics. */
public final class pw0 {
    public final CacheStatus a;

    public pw0(CacheStatus a) {
        this.a = a;
    }
}
