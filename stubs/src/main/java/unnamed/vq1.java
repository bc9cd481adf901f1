package unnamed;

/** Stands in for kotlinx.coroutines' main dispatcher loader under its obfuscated name: vq1.a is Dispatchers.Main. */
public final class vq1 {
    public static final MainDispatcher a = MainDispatcherHolder.INSTANCE.context;

    private vq1() {
    }
}
