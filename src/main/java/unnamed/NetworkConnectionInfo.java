/*
 * Immutable pair of a network type and a mobile subtype, either of which may be null; equals,
 * hashCode and toString treat null as a legal value and use both fields.
 */
package unnamed;

public final class NetworkConnectionInfo extends AbstractNetworkConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal; otherwise the other object must be an
        // AbstractNetworkConnectionInfo and both fields must match, with two nulls counting as a
        // match.
        if (obj == this) {
            return true;
        }
        else if (obj instanceof AbstractNetworkConnectionInfo) {
            final AbstractNetworkConnectionInfo other = (AbstractNetworkConnectionInfo)obj;
            final NetworkType networkType = this.networkType;
            if (networkType == null ? ((NetworkConnectionInfo)other).networkType == null : networkType.equals(((NetworkConnectionInfo)other).networkType)) {
                final MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype == null ? ((NetworkConnectionInfo)other).mobileSubtype == null : mobileSubtype.equals(((NetworkConnectionInfo)other).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final NetworkType networkType = this.networkType;
        final byte b = 0;
        int hashCode;
        if (networkType == null) {
            hashCode = 0;
        }
        else {
            hashCode = networkType.hashCode();
        }
        // 0xF4243 is 1000003, so for a null type this is 1000003 * 1000003, which overflows int
        // and wraps. The subtype hash, or 0 for null, is XORed in below, so equal objects hash
        // equally.
        final int n = (hashCode ^ 0xF4243) * 1000003;
        final MobileSubtype mobileSubtype = this.mobileSubtype;
        int hashCode2;
        if (mobileSubtype == null) {
            hashCode2 = b;
        }
        else {
            hashCode2 = mobileSubtype.hashCode();
        }
        return n ^ hashCode2;
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null field as "null" instead of throwing.
        final String value = String.valueOf(this.networkType);
        final String value2 = String.valueOf(this.mobileSubtype);
        // The capacity is only a size hint; StringBuilder grows if the text is longer.
        final StringBuilder sb = new StringBuilder(value.length() + 37 + value2.length());
        sb.append("NetworkConnectionInfo{networkType=");
        sb.append(value);
        sb.append(", mobileSubtype=");
        sb.append(value2);
        sb.append("}");
        return sb.toString();
    }

    public NetworkConnectionInfo(final NetworkType networkType, final MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }
}
