package unnamed;

/** Stands in for Compose's PinnableContainer.PinnedHandle pair: start pins the item, stop releases it. */
public interface Registration {
    void start();

    void stop();
}
