// Stands in for BouncyCastle's ML-DSA internals (private key parameters): an ML-DSA-65 private key
// expanded from its 32-byte seed by bcprov's MLDSAPrivateKeyParameters.
package unnamed;

import org.bouncycastle.crypto.params.MLDSAParameters;
import org.bouncycastle.crypto.params.MLDSAPrivateKeyParameters;

public class MlDsaPrivateKey extends MLDSAPrivateKeyParameters {

    public MlDsaPrivateKey(byte[] seed) {
        super(MLDSAParameters.ml_dsa_65, seed);
    }
}
