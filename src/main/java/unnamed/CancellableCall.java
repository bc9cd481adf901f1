package unnamed;

/**
 * A request call that can be cancelled and gives a response.
 */
public interface CancellableCall {

    Response getResponse();


    Request getRequest();

    /**
     * Mark this call as canceled
     */
    void cancel();


}
