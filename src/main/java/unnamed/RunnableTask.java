/*
 * Task that runs a wrapped Runnable and passes the tag and blocking flag to BaseTask.
 */
package unnamed;

public final class RunnableTask extends BaseTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long tag, boolean isBlocking) {
        super(tag, isBlocking);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        // Builds text from the runnable's simple class name, '@', the Identity.hexHash value and
        // the tag, then hands the builder, the blocking mode word and ']' to EncoderConfig2.wrap.
        StringBuilder builder = new StringBuilder("Task[");
        return EncoderConfig2.wrap(builder.append(runnable.getClass().getSimpleName()).append('@')
                .append(Identity.hexHash(runnable)).append(", ").append(tag).append(", "),
                this.blocking ? "Blocking" : "Non-blocking", ']');
    }
}
