package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Stands in for Play services' ApiException under the name the renamed code uses: a failed Play
 * services call with its status. The message is "<code>:" followed by the status message, if any.
 */
public class SignInApiException extends Exception {
    public final Status status;

    public SignInApiException(Status status) {
        super(status.statusCode + ":" + (status.statusMessage != null ? " " + status.statusMessage : ""));
        this.status = status;
    }
}
