package unnamed;

/** Stands in for a cancellable handle as the renamed code uses it (DispatchHelper): cancel(). */
public interface Cancellable {
    void cancel();
}
