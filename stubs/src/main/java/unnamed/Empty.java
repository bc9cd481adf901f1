package unnamed;

/**
 * Stand-in for Jetpack Compose's Composer.Companion.Empty: the value rememberedValue() answers for
 * a slot nothing was stored in yet. The compiled code also reads a few unrelated companion
 * constants through this name.
 */
public final class Empty implements SharedValue, Alignment {
    public static final Empty INSTANCE = new Empty();

    private Empty() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
