// Stands in for BouncyCastle's ML-KEM internals (the Kyber engine): ML-KEM-768 key expansion,
// encapsulation and decapsulation, handed on to bcprov's MLKEMPrivateKeyParameters, MLKEMGenerator
// and MLKEMExtractor (which also do the type and modulus checks and the implicit rejection).
package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.SecretWithEncapsulation;
import org.bouncycastle.crypto.kems.MLKEMExtractor;
import org.bouncycastle.crypto.kems.MLKEMGenerator;
import org.bouncycastle.crypto.params.MLKEMParameters;
import org.bouncycastle.crypto.params.MLKEMPrivateKeyParameters;
import org.bouncycastle.crypto.params.MLKEMPublicKeyParameters;
import org.bouncycastle.util.Arrays;

public class KyberEngine {
    public final int sessionKeyBytes = 32;
    public SecureRandom random;

    /** Expands the seed d || z into {t, rho, s, H(ek), z, seed}; the 1184-byte public key is t || rho. */
    public byte[][] generateKeyPair(byte[] d, byte[] z) {
        MLKEMPrivateKeyParameters key = new MLKEMPrivateKeyParameters(MLKEMParameters.ml_kem_768, Arrays.concatenate(d, z));
        return new byte[][] {key.getT(), key.getRho(), key.getS(), key.getHPK(), key.getNonce(), key.getSeed()};
    }

    /** Encapsulates to a 1184-byte public key with the 32-byte message m; returns {shared secret, ciphertext}. */
    public byte[][] encapsulate(byte[] publicKey, byte[] entropy) {
        SecretWithEncapsulation result = MLKEMGenerator.internalGenerateEncapsulated(new MLKEMPublicKeyParameters(MLKEMParameters.ml_kem_768, publicKey), entropy);
        return new byte[][] {result.getSecret(), result.getEncapsulation()};
    }

    /** Decapsulates with the full private key s || t || rho || H(ek) || z. */
    public byte[] decapsulate(byte[] secretKey, byte[] ciphertext) {
        return new MLKEMExtractor(new MLKEMPrivateKeyParameters(MLKEMParameters.ml_kem_768, secretKey)).extractSecret(ciphertext);
    }
}
