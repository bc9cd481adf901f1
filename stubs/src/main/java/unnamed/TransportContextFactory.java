package unnamed;

/**
 * Stands in for the datatransport runtime's TransportContext under the name the renamed code uses:
 * where events go (backend name), with what priority and which backend extras.
 */
public final class TransportContextFactory {
    public final String backendName;
    public final byte[] extras;
    public final PriorityCodes priority;

    TransportContextFactory(String backendName, byte[] extras, PriorityCodes priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportContextBuilder builder() {
        TransportContextBuilder builder = new TransportContextBuilder();
        builder.priority = PriorityCodes.DEFAULT;
        return builder;
    }
}
