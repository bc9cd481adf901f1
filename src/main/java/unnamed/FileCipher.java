/*
 * Thin pair over VaultCipher.seal, whose first argument picks the direction: true seals, false
 * opens. Neither method adds checks, and every checked exception from seal reaches the caller
 * unchanged.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Stored attachment blobs and transfer chunks, sealed with the vault key; the label
 * ("attachment:<hash>" or "chunk:<key>:<n>") is the AAD, so a file only opens under its own name.
 */
public final class FileCipher {
    private FileCipher() {}

    public static byte[] encrypt(String label, byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return VaultCipher.seal(true, label, data);
    }

    /**
     * The label must match the one used to encrypt, character for character. For example, a blob
     * sealed as chunk:k:4 does not open under chunk:k:3.
     */
    public static byte[] decrypt(String label, byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        return VaultCipher.seal(false, label, data);
    }
}
