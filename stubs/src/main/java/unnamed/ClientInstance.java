// Stand-in for Google Play services' per-API connection of GoogleApiManager (renamed
// ClientInstance): receives the binding outcome of its client.
package unnamed;

public abstract class ClientInstance {
    public abstract void handle(DeliveryResult result);
}
