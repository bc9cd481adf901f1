package unnamed;

/**
 * Stand-in for Firebase datatransport CCT's abstract LogRequest (renamed BaseRequest) that
 * LogRequest implements; the callers call none of its members.
 */
public abstract class BaseRequest {
}
