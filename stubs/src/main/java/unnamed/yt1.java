package unnamed;

/** Stand-in for Jetpack Compose's Modifier.Companion under the alias yt1 (EmptyModifier implements it). */
public interface yt1 extends Modifier {
    EmptyModifier a = EmptyModifier.INSTANCE;
}
