// Stands in for BouncyCastle's ML-DSA internals (the Dilithium engine's key generation): expands a
// 32-byte seed into an ML-DSA-65 key with bcprov's MLDSAPrivateKeyParameters.
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.MLDSAParameters;
import org.bouncycastle.crypto.params.MLDSAPrivateKeyParameters;

public class DilithiumEngine {
    public final SecureRandom random;

    public DilithiumEngine(SecureRandom random) {
        this.random = random;
    }

    /** Returns {rho, K, tr, s1, s2, t0, packed t1, seed}; the public key is rho || packed t1. */
    public byte[][] generateKeyPair(byte[] seed) {
        // The parameter set is always ML-DSA-65 here, while BouncyCastle's engine takes its
        // security mode from construction.
        MLDSAPrivateKeyParameters key = new MLDSAPrivateKeyParameters(MLDSAParameters.ml_dsa_65, seed);
        return new byte[][] {key.getRho(), key.getK(), key.getTr(), key.getS1(), key.getS2(), key.getT0(), key.getT1(), key.getSeed()};
    }
}
