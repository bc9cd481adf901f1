package unnamed;

/** Stand-in for Jetpack Compose's Modifier.Companion under the alias yt1 (EmptyModifier implements it). */
public interface yt1 extends bu1 {
    EmptyModifier a = EmptyModifier.INSTANCE;
}
