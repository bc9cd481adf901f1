package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Stands in for Play services' pending status result of a sign-out or access revocation, which
 * SignInCallbacksStub completes with the status Play services reports.
 */
public final class StatusCallback extends BasePendingResult {
}
