package unnamed;

/**
 * Stand-in for Firebase datatransport CCT's Android client details (renamed AndroidInfo) that
 * AndroidClientInfo holds; the callers call none of its members.
 */
public abstract class AndroidInfo {
}
