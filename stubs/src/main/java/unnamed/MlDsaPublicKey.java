// Stands in for BouncyCastle's ML-DSA internals (public key parameters): an ML-DSA-65 public key
// encoded as rho || packed t1, read by bcprov's MLDSAPublicKeyParameters.
package unnamed;

import org.bouncycastle.crypto.params.MLDSAParameters;
import org.bouncycastle.crypto.params.MLDSAPublicKeyParameters;

public class MlDsaPublicKey extends MLDSAPublicKeyParameters {

    public MlDsaPublicKey(byte[] encoded) {
        super(MLDSAParameters.ml_dsa_65, encoded);
    }
}
