package unnamed;

/** Stands in for kotlinx.coroutines.BuildersKt (renamed CoroutineLauncher); see Coroutines. */
public final class CoroutineLauncher extends Coroutines {
    private CoroutineLauncher() {
    }
}
