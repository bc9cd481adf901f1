// Stands in for BouncyCastle's CryptoServicesRegistrar state as AddressParser.generateIdentity reads
// it: the default random source and the currently registered one.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CryptoServices {
    public static final RandomSource defaultSource = new RandomSource();
    public static final AtomicReference<RandomSource> currentSource = new AtomicReference<>();

    private CryptoServices() {}
}
