package unnamed;

public abstract class ModeSwitchMap {
    // Maps the enum's third ordinal to switch case 1.
    public static final int[] $SwitchMap$unnamed$Mode;

    static {
        // Sized to Mode's value count; every entry except index 2 stays 0.
        int[] map = new int[Mode.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$Mode = map;
    }
}
