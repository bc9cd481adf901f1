package unnamed;

/**
 * Stands in for Jetpack Compose's one-axis velocity tracker (VelocityTracker1D) as the renamed code
 * uses it (DriveVaultStore's second role, one tracker per axis): keeps the latest 20 position
 * samples with their times in a ring.
 */
public final class AxisSampleTracker {
    private static final int HISTORY = 20;

    private final float[] positions = new float[HISTORY];
    private final long[] times = new long[HISTORY];
    private int next;
    private int count;

    public void addSample(float position, long timeMillis) {
        positions[next] = position;
        times[next] = timeMillis;
        next = (next + 1) % HISTORY;
        count = Math.min(count + 1, HISTORY);
    }
}
