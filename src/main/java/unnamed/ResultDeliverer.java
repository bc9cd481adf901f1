/*
 * Single-method callback through which a DeliveryResult is handed over.
 */
package unnamed;

public interface ResultDeliverer {
    void deliver(DeliveryResult result);
}
