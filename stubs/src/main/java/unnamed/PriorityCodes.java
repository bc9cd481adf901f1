package unnamed;

/**
 * Stands in for the datatransport runtime's Priority with its stored codes (PriorityMapping) under
 * the name the renamed code uses: 0 = DEFAULT, 1 = VERY_LOW, 2 = HIGHEST.
 */
public enum PriorityCodes {
    DEFAULT,
    VERY_LOW,
    HIGHEST;

    public static int toValue(PriorityCodes priority) {
        return priority.ordinal();
    }

    public static PriorityCodes fromValue(int value) {
        PriorityCodes[] all = values();
        if (value < 0 || value >= all.length) throw new IllegalArgumentException("Unknown Priority for value " + value);
        return all[value];
    }
}
