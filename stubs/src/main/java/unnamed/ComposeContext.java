package unnamed;

/** Stand-in for Jetpack Compose's Composer under the alias ComposeContext: one link of the composer class chain (see bw0). */
public abstract class ComposeContext extends UiComposer {
}
