/*
 * Interface with a reset, two timestamp checks and two append methods, each returning a boolean.
 */
package unnamed;

public interface FrameQueue {
    void reset();

    boolean isExpired(long timestamp);

    boolean tryAppendFrame(long timestamp, Frame frame, int flags);

    boolean tryAppend(long timestamp, Frame frame);

    boolean isReady(long timestamp);
}
