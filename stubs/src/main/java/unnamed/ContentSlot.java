// Stands in for BouncyCastle's ML-DSA internals (the signer of AddressParser.signPacket/verifyPacket):
// hands on to bcprov's MLDSASigner (pure ML-DSA, empty context; without a random source it signs
// deterministically, i.e. with the all-zero randomizer AddressParser uses).
package unnamed;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.crypto.signers.MLDSASigner;

public class ContentSlot extends MLDSASigner {

    public ContentSlot(int mode, boolean preHash) {
    }

    /**
     * BouncyCastle throws the checked CryptoException here; this leaves as an unchecked
     * IllegalStateException.
     */
    @Override
    public byte[] generateSignature() {
        try {
            return super.generateSignature();
        } catch (CryptoException e) {
            throw new IllegalStateException(e);
        }
    }
}
