package unnamed;

/** Stand-in for a renamed library holder of the main thread, MainThreadHolder: callers (ListenerRegistry) look the main looper's thread up once and cache it in mainThread. */
public final class MainThreadHolder {
    public static Thread mainThread;

    private MainThreadHolder() {
    }
}
