package unnamed;

/** Stands in for the datatransport runtime's TransportContext.Builder under the name the renamed code uses. */
public final class TransportContextBuilder {
    public String backendName;
    public PriorityCodes priority;
    public byte[] extras;

    public TransportContextBuilder setBackendName(String backendName) {
        if (backendName == null) throw new NullPointerException("Null backendName");
        this.backendName = backendName;
        return this;
    }

    public TransportContextFactory build() {
        // The message names both properties; the real builder names only those missing.
        if (backendName == null || priority == null) throw new IllegalStateException("Missing required properties: backendName, priority");
        return new TransportContextFactory(backendName, extras, priority);
    }
}
