package unnamed;

public abstract class ResultModeResolver {
    public static final int resolveMode(FlagSet flags, int requestedMode) {
        boolean hasPrimary = flags.indexOf(FlagSet.FLAG_PRIMARY) >= 0;
        boolean isSingleRequest = requestedMode == 1;

        // If both are selected, return combined mode
        if (isSingleRequest && hasPrimary) {
            return 3;
        }

        // If only primary is selected
        if (hasPrimary) {
            return 1;
        }

        // If only single is selected
        if (isSingleRequest) {
            return 2;
        }

        // None selected
        return 0;
    }
}
