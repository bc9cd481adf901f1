package unnamed;

/** Stands in for Compose's restartable(inputs, block): runs the block once with the current inputs. */
public final class SuspendRunner {
    private SuspendRunner() {
    }

    public static Object runWhenChanged(StartSignal inputs, SyncCoroutine block) {
        return block.run(inputs.invoke());
    }
}
