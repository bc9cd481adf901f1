/*
 * Turns a content URI into a locally stored attachment plus a JSON descriptor of it.
 * prepareAttachment first asks the content provider for the display name and size, and rejects a
 * declared size above 50 MB. It then streams the content into memory under the same cap. Non-empty
 * content is written to the LocalStore under a fresh random id and queued with DriveSync. The
 * returned JSONObject carries that id, a separate transfer id, the trimmed name and MIME type, a
 * SHA-256 hash and chunk metadata, starting in state "source" with progress 0.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AttachmentEncoder {
    public static final byte[] MAGIC = "QEYETF1\n".getBytes(StandardCharsets.UTF_8);
    public static final SecureRandom RANDOM = new SecureRandom();

    public final Context context;
    public final LocalStore store;

    public AttachmentEncoder(Context context) {
        // Keeps the application context rather than the caller's, so the encoder does not hold on
        // to whatever short-lived context was passed in.
        this.context = context.getApplicationContext();
        this.store = new LocalStore(context, 19);
    }

    public final JSONObject prepareAttachment(Uri uri) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        ContentResolver contentResolver = this.context.getContentResolver();
        String displayName = "Attachment";
        // -1 means the provider gave no size; it passes the check below, so for such files only
        // the read loop's running total enforces the limit.
        long declaredSize = -1;
        // Only the name and size columns are requested; either may be absent, which is why each
        // column index is checked for -1 before use.
        Cursor cursor = contentResolver.query(uri, new String[]{"_display_name", "_size"}, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    int nameIndex = cursor.getColumnIndex("_display_name");
                    int sizeIndex = cursor.getColumnIndex("_size");
                    if (nameIndex >= 0) {
                        displayName = cursor.getString(nameIndex);
                    }
                    if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) {
                        declaredSize = cursor.getLong(sizeIndex);
                    }
                }
            } catch (Throwable th) {
                // On failure the cursor is still closed, and any close error is attached as
                // suppressed so the original exception is the one propagated.
                try {
                    cursor.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            cursor.close();
        }
        // 52428800 is 50 × 1024 × 1024 bytes, the same limit the streaming loop applies.
        if (declaredSize <= 52428800) {
            InputStream inputStream = contentResolver.openInputStream(uri);
            if (inputStream != null) {
                byte[] content;
                try {
                    try (ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
                        // Reads 64 KiB at a time into a growing in-memory buffer.
                        byte[] chunk = new byte[65536];
                        int total = 0;
                        while (true) {
                            int read = inputStream.read(chunk);
                            if (read != -1) {
                                total += read;
                                // The total is checked before the chunk is buffered, so the buffer
                                // never holds more than the limit; a 52,428,801-byte stream throws
                                // on the read that crosses it.
                                if (total > 52428800) {
                                    throw new IllegalArgumentException("Attachment is larger than 50 MB.");
                                }
                                buffer.write(chunk, 0, read);
                            } else {
                                content = buffer.toByteArray();
                                break;
                            }
                        }
                    }
                } catch (Throwable th) {
                    try {
                        inputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                inputStream.close();
                // A stream that yields zero bytes is reported as empty, using the display name in
                // the message.
                if (content.length == 0) {
                    ExceptionThrower.throwIllegalArgumentPair(displayName, " is empty.");
                } else {
                    // Both ids carry 24-token random suffixes; attachmentId keys the stored blob,
                    // while transferId appears only in the returned JSON.
                    String attachmentId = "attachment_" + SecureMailCrypto.randomToken(24);
                    String transferId = "mailfile_" + SecureMailCrypto.randomToken(24);
                    this.store.writeBlob(attachmentId, content);
                    try {
                        // Any exception from enqueueing is swallowed, so a queueing failure still
                        // leaves the blob stored and the descriptor returned.
                        DriveSync.getInstance(this.context).enqueuePending(attachmentId);
                    } catch (Exception unused) {
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // Chunk metadata uses 32768-byte chunks; for 70000 bytes, totalChunks is
                    // (70000 + 32767) / 32768 = 3.
                    JSONObject put = new JSONObject().put("id", attachmentId).put("transferId", transferId);
                    if (displayName == null || displayName.trim().isEmpty()) {
                        displayName = "application/octet-stream";
                    } else {
                        displayName = displayName.trim();
                    }
                    // The trimmed name is cut to at most its first 255 characters.
                    JSONObject withName = put.put("name", displayName.substring(0, Math.min(255, displayName.length())));
                    // The MIME type comes from the resolver, falls back to
                    // application/octet-stream when missing or blank, and is cut to at most 160
                    // characters.
                    String type = contentResolver.getType(uri);
                    if (type == null || type.trim().isEmpty()) {
                        type = "application/octet-stream";
                    } else {
                        type = type.trim();
                    }
                    // totalChunks rounds up to whole chunks, at least one
                    return withName.put("type", type.substring(0, Math.min(160, type.length()))).put("size", content.length).put("hash", SecureMailCrypto.sha256Hex(content)).put("chunkSize", 32768).put("totalChunks", Math.max(1, ((content.length + 32768) - 1) / 32768)).put("state", "source").put("progress", 0).put("createdAt", currentTimeMillis);
                }
            } else {
                DispatchHelper.throwIllegalStateWithMessage("That file could not be opened.");
            }
        } else {
            ExceptionThrower.throwIllegalArgumentPair(displayName, " is larger than 50 MB.");
        }
        return null;
    }
}
