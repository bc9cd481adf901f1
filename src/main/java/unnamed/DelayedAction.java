/*
 * Scheduled task that, when run at its due time, resumes the dispatcher on the loop given to its
 * constructor; its string form appends the dispatcher to the base task's.
 */
package unnamed;

public final class DelayedAction extends ScheduledTask {
    public final TaskLoop node;
    public final ContinuationResult dispatcher;

    public DelayedAction(TaskLoop loop, long nextTime, ContinuationResult dispatcher) {
        super(nextTime);
        this.node = loop;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.dispatcher.resumeOn(this.node);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append(this.dispatcher);
        return stringBuilder.toString();
    }
}
