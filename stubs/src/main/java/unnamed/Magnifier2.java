package unnamed;

/**
 * Stand-in for Compose foundation's PlatformMagnifier (renamed Magnifier2): a magnifier shown over a
 * source point given as a packed offset.
 */
public interface Magnifier2 {
    void show(float sourceCenterRawX, long sourceCenter, long loggingCoordinatesRawX);
}
