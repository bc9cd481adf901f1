package unnamed;

/**
 * Stand-in for Firebase datatransport CCT's abstract NetworkConnectionInfo (renamed
 * AbstractNetworkConnectionInfo) that NetworkConnectionInfo implements; no member is called.
 */
public abstract class AbstractNetworkConnectionInfo {
}
