package unnamed;

/** Stands in for the checked failure TransportContextLoader.throwFailure raises. */
public class FailureException extends Exception {
    public FailureException(String message) {
        super(message);
    }
}
