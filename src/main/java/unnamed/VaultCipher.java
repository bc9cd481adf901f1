/*
 * Encrypts and decrypts strings as Base64 text through one seal method. That method takes the key
 * from a process-wide cache backed by a file. The first key() call reads that file or creates it,
 * and later calls reuse the cached bytes until deleteKey clears both. The IV is random per
 * encryption, so sealing the same text twice gives different output.
 */
package unnamed;

import android.app.ActivityThread;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Local data at rest: AES-256-GCM under one device key, with the context label ("message:<id>",
 * "kv:<key>", "attachment:<hash>", ...) as AAD, so a value only opens under the label it was stored
 * with. Stored form: 12-byte IV followed by ciphertext and tag. The key is 32 random bytes in the
 * app's no-backup files directory; deleteKey() makes everything written so far unreadable.
 */
public final class VaultCipher {
    private static final SecureRandom random = new SecureRandom();
    /**
     * Cached key: null until key() loads or creates it, and null again after deleteKey. It is read
     * and written only inside synchronized methods.
     */
    private static byte[] key;

    private VaultCipher() {}

    public static String encryptString(String context, String plaintext) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // NO_WRAP yields a single Base64 line; decryptString decodes with the same flag.
        return Base64.encodeToString(seal(true, context, plaintext.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static String decryptString(String context, String stored) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Any change to the stored text, or a different context, makes GCM tag checking fail, and
        // doFinal throws instead of returning altered bytes.
        return new String(seal(false, context, Base64.decode(stored, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    public static synchronized void deleteKey() {
        // The cache is cleared before the file is deleted, so the next key() call creates a new
        // key rather than returning the old one.
        key = null;
        keyFile().delete();
    }

    static byte[] seal(boolean encrypt, String label, byte[] input) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        byte[] iv = new byte[12];
        // Decryption takes the IV from the first 12 bytes, so input must hold at least 12 bytes
        // plus the 16-byte tag, or the copy or doFinal throws.
        if (encrypt) random.nextBytes(iv);
        else System.arraycopy(input, 0, iv, 0, 12);
        // The tag is 128 bits, so a sealed value is 12 + plaintext length + 16 bytes; for example,
        // 5 plaintext bytes are stored as 33.
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key(), "AES"), new GCMParameterSpec(128, iv));
        // The label must be added before doFinal, and the identical label must be given on
        // decryption for the tag to verify.
        cipher.updateAAD(label.getBytes(StandardCharsets.UTF_8));
        if (!encrypt) return cipher.doFinal(input, 12, input.length - 12);
        byte[] sealed = cipher.doFinal(input);
        byte[] output = new byte[12 + sealed.length];
        System.arraycopy(iv, 0, output, 0, 12);
        System.arraycopy(sealed, 0, output, 12, sealed.length);
        return output;
    }

    private static synchronized byte[] key() throws IOException {
        if (key != null) return key;
        File file = keyFile();
        // Only a file of exactly 32 bytes is accepted. Any other length, including 0 for a missing
        // file, leads to a new key being generated.
        if (file.length() == 32) {
            key = Files.readAllBytes(file.toPath());
            return key;
        }
        byte[] fresh = new byte[32];
        random.nextBytes(fresh);
        file.getParentFile().mkdirs();
        // The key is written and synced to a temporary file before being renamed, so a partly
        // written key never appears under the vault.key name.
        File temp = new File(file.getPath() + ".tmp");
        try (FileOutputStream output = new FileOutputStream(temp)) {
            output.write(fresh);
            output.getFD().sync();
        }
        if (!temp.renameTo(file)) throw new IOException("Could not store the vault key.");
        // The cache is set only after the rename succeeds; a failed rename throws and leaves key
        // null, so the next call tries again.
        key = fresh;
        return key;
    }

    private static File keyFile() {
        return new File(ActivityThread.currentApplication().getNoBackupFilesDir(), "vault.key");
    }
}
