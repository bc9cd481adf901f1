package unnamed;

/** Stand-in for Jetpack Compose's State under the alias AttachmentFlow (read-only state; StateHolder implements it). */
public interface AttachmentFlow {
    Object getValue();
}
