package unnamed;

/** Stands in for kotlinx.coroutines.BuildersKt (renamed Launcher); see Coroutines. */
public final class Launcher extends Coroutines {
    private Launcher() {
    }
}
