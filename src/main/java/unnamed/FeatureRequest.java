/*
 * A mutable holder whose build checks request and copies the fields into a new FeatureRequest.
 */
package unnamed;

public final class FeatureRequest {

    public boolean flag;
    public int count;
    public Object request; // RemoteCall
    public Object items; // FeatureSet[]

    public FeatureRequest() {}

    public FeatureRequest build() {
        RemoteCall call = (RemoteCall) request;
        // A null request fails with IllegalArgumentException.
        if (!(call != null)) throw new IllegalArgumentException("execute parameter required");

        FeatureSet[] resolved = (FeatureSet[]) items;
        boolean flag = this.flag;
        int count = this.count;

        FeatureRequest result = new FeatureRequest();
        result.items = this;
        result.request = resolved;
        // True only when the items array is non-null and flag is set; flag true with null items
        // yields false.
        result.flag = resolved != null && flag;
        result.count = count;

        return result;
    }
}
