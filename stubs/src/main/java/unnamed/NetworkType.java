package unnamed;

/**
 * Stand-in for Firebase datatransport CCT's NetworkConnectionInfo.NetworkType (renamed NetworkType);
 * NetworkConnectionInfo only stores, compares and prints it, so no constant is named here.
 */
public enum NetworkType {
}
