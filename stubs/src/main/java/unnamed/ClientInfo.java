package unnamed;

/**
 * Stand-in for Firebase datatransport CCT's ClientInfo (renamed): the abstract client description
 * that AndroidClientInfo implements; the callers call none of its members.
 */
public abstract class ClientInfo {
}
