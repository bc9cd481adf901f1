package unnamed;

/** Stands in for a Compose state holder whose activeStep (a MutableState) holds the step being awaited. */
public final class ActionState {
    public final MutableFlag activeStep = new MutableFlag(null);
}
