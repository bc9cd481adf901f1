// Stands in for BouncyCastle's byte-array helpers (org.bouncycastle.util.Arrays) as AddressParser
// calls them; hands on to bcprov's Arrays.
package unnamed;

import org.bouncycastle.util.Arrays;

public final class ByteOps {
    private ByteOps() {}

    public static byte[] copy(byte[] value) {
        return Arrays.clone(value);
    }

    public static byte[] concat(byte[] first, byte[] second) {
        return Arrays.concatenate(first, second);
    }

    public static byte[] copyRange(int start, int end, byte[] source) {
        return Arrays.copyOfRange(source, start, end);
    }
}
