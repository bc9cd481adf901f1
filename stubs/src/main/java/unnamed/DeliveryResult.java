// Stand-in for Google Play services' ConnectionResult as the client-connection code passes it around
// (renamed DeliveryResult): the outcome of binding to the services.
package unnamed;

public final class DeliveryResult {
    public final int statusCode;

    public DeliveryResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
