package unnamed;

// Maps enum ordinals to switch case labels.
public abstract class SwitchMapTable {
    /**
     * Indexed by StateKind ordinal; only ordinal 4 maps to case 1, all others stay 0.
     */
    public static final int[] $SwitchMap$unnamed$StateKind;

    static {
        int[] mapping = new int[StateKind.values().length];
        try {
            mapping[4] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StateKind = mapping;
    }
}
