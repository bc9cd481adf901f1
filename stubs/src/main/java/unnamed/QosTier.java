package unnamed;

/**
 * Stand-in for Firebase datatransport CCT's QosTier (renamed): the quality-of-service tier of a log
 * request; the callers use only DEFAULT.
 */
public enum QosTier {
    /**
     * Only DEFAULT exists in this stub; the library enum has more tiers.
     */
    DEFAULT
}
