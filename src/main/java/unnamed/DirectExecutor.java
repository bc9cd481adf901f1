/*
 * Runs each submitted task at once on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public DirectExecutor() {}

    @Override
    public final void execute(Runnable command) {
        command.run();
    }
}
