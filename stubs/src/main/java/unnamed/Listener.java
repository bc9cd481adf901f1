package unnamed;

/** Stand-in for Jetpack Compose's State under the alias Listener (read-only state; callers read getValue, MutableAttachmentFlow implements it). */
public interface Listener extends ReadableState {
}
