package unnamed;

/**
 * Stand-in for Firebase datatransport CCT's ClientInfo.ClientType (renamed ClientType): the kind of
 * client; the callers use only ANDROID_FIREBASE.
 */
public enum ClientType {
    ANDROID_FIREBASE
}
