package unnamed;

/** Stand-in for the telemetry runtime's storage metrics record (as CacheStatusEncoder reads it): the cache's current and maximum size. */
public final class CacheStatus {
    public final long currentCacheSizeBytes;
    public final long maxCacheSizeBytes;

    public CacheStatus(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.currentCacheSizeBytes = currentCacheSizeBytes;
        this.maxCacheSizeBytes = maxCacheSizeBytes;
    }
}
