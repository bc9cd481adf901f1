package unnamed;

/**
 * Stands in for Play services' ApiExceptionMapper as DriveSignInHelper builds it (it is only handed
 * to ApiSettings; this stand-in's failures are SignInApiException already).
 */
public final class StatusExceptionMapper {
}
