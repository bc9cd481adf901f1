// Stands in for BouncyCastle's CryptoServicesRegistrar thread-local SecureRandom holder.
package unnamed;

import java.security.SecureRandom;

public final class RandomSource {
    public final ThreadLocal<SecureRandom> threadRandom = new ThreadLocal<>();
}
