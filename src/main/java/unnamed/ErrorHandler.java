/*
 * Listener that receives a Throwable through onError.
 */
package unnamed;

public interface ErrorHandler extends BaseListener {
    void onError(Throwable throwable);
}
