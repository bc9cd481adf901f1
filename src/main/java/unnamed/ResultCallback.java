/*
 * Abstract callback reporting completion through onSuccess, or onFailure with the error.
 */
package unnamed;

public abstract class ResultCallback {
    public abstract void onSuccess();

    public abstract void onFailure(Throwable error);
}
