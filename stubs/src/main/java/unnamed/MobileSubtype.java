package unnamed;

/**
 * Stand-in for Firebase datatransport CCT's NetworkConnectionInfo.MobileSubtype (renamed
 * MobileSubtype); NetworkConnectionInfo only stores, compares and prints it, so no constant is named.
 */
public enum MobileSubtype {
}
