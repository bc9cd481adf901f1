package unnamed;

/**
 * Stand-in for the renamed library loader callback (FutureCallback): told once of the outcome of a
 * load, onSuccess with the loaded ContentSlot or onFailure with the error.
 */
public abstract class FutureCallback {
    public abstract void onSuccess(ContentSlot result);

    public abstract void onFailure(Throwable throwable);
}
