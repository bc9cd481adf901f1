/*
 * Keeps app storage whose meaning depends on kind. With kind 19, payload is a files-dir folder
 * holding encrypted attachment blobs and numbered chunk files. With kind 21, payload is a string
 * shown by toString. Any other kind built from a Context holds an nw2 store, and its saved sign-in
 * options are parsed during construction. File methods turn an id into a sanitized name under the
 * root, encrypt or decrypt through FileCipher with a label made from the id and chunk index, and
 * write through a synced temp file that is renamed over the target.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collections;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

public class LocalStore {
    /**
     * Shared instance made by getInstance; it has kind 0, so its payload is the nw2 store, not a
     * directory.
     */
    public static LocalStore instance;
    /**
     * Selects the payload type: 19 means a File root and 21 a String, and the Context constructor
     * treats any other value as the nw2 store.
     */
    public final int kind;
    public Object payload;

    public static LocalStore getInstance(Context context) {
        LocalStore store;
        synchronized (LocalStore.class) {
            // Using the application context keeps the long-lived cached instance from holding a
            // shorter-lived context.
            Context applicationContext = context.getApplicationContext();
            // Class monitors are reentrant, so this inner block adds no exclusion; the first
            // caller creates the instance and later callers reuse it.
            synchronized (LocalStore.class) {
                store = instance;
                if (store == null) {
                    store = new LocalStore(applicationContext, 0);
                    instance = store;
                }
            }
        }
        return store;
    }

    public static void deleteRecursively(File dir) {
        // Null or missing paths are ignored. Children go first because File.delete only removes
        // empty directories.
        if (dir == null || !dir.exists()) return;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        dir.delete();
    }

    public static byte[] readFileBytes(File file) throws IOException {
        // Files over 64 MiB (67108864 bytes) return null instead of being read, which also keeps
        // the int cast below in range.
        if (file.length() > 67108864) {
            c.l("Protected file is too large");
            return null;
        }
        byte[] bytes = new byte[(int) file.length()];
        try (FileInputStream input = new FileInputStream(file)) {
            int offset = 0;
            // read may return fewer bytes than asked for, so this loops until the buffer is full
            // or the stream ends; a file that shrank after length was taken leaves offset short
            // and triggers the exception.
            while (offset < bytes.length) {
                int read = input.read(bytes, offset, bytes.length - offset);
                if (read < 0) break;
                offset += read;
            }
            if (offset != bytes.length) throw new IllegalStateException("Protected file was incomplete");
            return bytes;
        }
    }

    public static void writeFileAtomically(File file, byte[] result) throws IOException {
        // The temp file sits in the same directory as the target, so the later rename stays within
        // one directory.
        File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");
        try (FileOutputStream output = new FileOutputStream(tempFile)) {
            output.write(result);
            // sync forces the bytes to disk before the rename makes them visible under the real
            // name.
            output.getFD().sync();
        }
        // If the delete or the rename fails, only c.l is called and no exception reaches the
        // caller.
        if (file.exists() && !file.delete()) c.l("Could not replace protected file"); else if (!tempFile.renameTo(file)) c.l("Could not commit protected file");
    }

    public synchronized void clearAll() {
        // Payload is only an nw2 for kinds other than 19 and 21; a kind 19 instance throws
        // ClassCastException here.
        nw2 cfg = (nw2) this.payload;
        cfg.a.lock();
        try {
            cfg.b.edit().clear().apply();
        } finally {
            cfg.a.unlock();
        }
    }

    public File getChunkDir(String idHash) {
        // Characters other than letters, digits, underscore and hyphen become underscores, so id
        // a/b:c maps to chunks-a_b_c, and a null id gives plain chunks-.
        return new File((File) this.payload, "chunks-" + (idHash == null ? "" : idHash.replaceAll("[^A-Za-z0-9_-]", "_")));
    }

    public synchronized ArrayList listChunkIndices(String cookie) {
        ArrayList indices = new ArrayList();
        File[] array;
        // listFiles returns null when the directory is missing, which yields an empty list.
        int count = (array = getChunkDir(cookie).listFiles()) == null ? 0 : array.length;
        for (int i = 0; i < count; i++) {
            String name = array[i].getName();
            if (name.endsWith(".chunk")) {
                try {
                    // Strips the six-character .chunk suffix, so 12.chunk gives 12; a name like
                    // x.chunk throws and is skipped by the empty catch.
                    indices.add(Integer.parseInt(name.substring(0, name.length() - 6)));
                } catch (Exception e) {
                }
            }
        }
        // Sorted numerically because directory order is unspecified, so 2 comes before 10.
        Collections.sort(indices);
        return indices;
    }

    public synchronized void deleteChunks(String cookie) {
        deleteRecursively(getChunkDir(cookie));
    }

    public File getBlobFile(String idHash) {
        // Uses the same sanitizing as getChunkDir, so id a/b gives a_b.blob in the root, beside
        // the chunk directories.
        return new File((File) this.payload, (idHash == null ? "" : idHash.replaceAll("[^A-Za-z0-9_-]", "_")) + ".blob");
    }

    public synchronized byte[] readBlob(String hash) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        File blobFile = getBlobFile(hash);
        // The label must match the one writeBlob encrypted with: attachment: plus the unsanitized
        // hash. A missing file gives null; for a file over 64 MiB, readFileBytes returns null and
        // that null is passed to decrypt.
        return blobFile.isFile() ? FileCipher.decrypt("attachment:" + hash, readFileBytes(blobFile)) : null;
    }

    public synchronized byte[] readChunk(int index, String hash) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        File chunkFile = new File(getChunkDir(hash), index + ".chunk");
        // Label is chunk:hash:index, for example chunk:abc:3 for 3.chunk, matching the label
        // writeChunk uses.
        return chunkFile.isFile() ? FileCipher.decrypt("chunk:" + hash + ":" + index, readFileBytes(chunkFile)) : null;
    }

    public synchronized boolean hasBlob(String hash) {
        return getBlobFile(hash).isFile();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 21:
                // Kind 21 wraps its string payload in angle brackets, for example <x>; other kinds
                // use Object's default.
                return '<' + (String) this.payload + '>';
            default:
                return super.toString();
        }
    }

    public synchronized void writeBlob(String str, byte[] bArr) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        File file = getBlobFile(str);
        byte[] encrypted = FileCipher.encrypt("attachment:" + str, bArr);
        writeFileAtomically(file, encrypted);
    }

    public synchronized void writeChunk(String key, int chunkIndex, byte[] data) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        File chunkDir = getChunkDir(key);
        // Creates the chunk directory on the first write, because the temp file in
        // writeFileAtomically is opened inside it.
        if (!chunkDir.exists()) chunkDir.mkdirs();

        File chunkFile = new File(chunkDir, chunkIndex + ".chunk");
        byte[] encrypted = FileCipher.encrypt("chunk:" + key + ":" + chunkIndex, data);
        writeFileAtomically(chunkFile, encrypted);
    }

    public LocalStore(int type, boolean ignored) {
        this.kind = type;
    }

    public LocalStore(int type, Object payload) {
        this.kind = type;
        this.payload = payload;
    }

    public LocalStore(Context context, int type) {
        this.kind = type;
        switch (type) {
            case 19: {
                // Kind 19 uses native-mail-files under the app files dir as the root for blobs and
                // chunks, creating it if absent.
                File file = new File(context.getFilesDir(), "native-mail-files");
                this.payload = file;
                if (!file.exists()) file.mkdirs();
                return;
            }
            default: {
                nw2 storage = nw2.a(context);
                this.payload = storage;
                // After storage.b(), a non-empty default account id is used to look up its stored
                // sign-in options JSON, which is parsed and discarded; JSON errors are ignored.
                storage.b();
                String savedId = storage.d("defaultGoogleSignInAccount");
                if (!TextUtils.isEmpty(savedId)) {
                    String accountJson = storage.d(nw2.f("googleSignInOptions", savedId));
                    if (accountJson != null) {
                        try {
                            GoogleSignInOptions.a(accountJson);
                        } catch (JSONException e) {
                        }
                    }
                }
                return;
            }
        }
    }
}
