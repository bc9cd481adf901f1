/*
 * Backs up and restores an account's mail-suite state and individual binary objects as encrypted
 * files in the Google Drive app-data folder, using a bearer token kept in private preferences.
 * Each of the four backup and restore operations first validates the account id and six recovery
 * words. It then finds a per-account JSON manifest by name and derives an AES key from the words,
 * the account id and the manifest's salt. Data is encrypted with AES-GCM, whose associated data
 * binds each file to its account and slot. The manifest records the salt, revision, state file id
 * and a map of object entries, so backupState must run before backupObject, and each write uploads
 * the payload before rewriting the manifest that points to it. A 401 or 403 parsed from a Drive
 * response wipes the stored token, after which every Drive request fails until a new token is
 * saved.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DriveVaultStore {
    /**
     * Holds the application Context when built from a Context, or an AxisSampleTracker when built
     * by the no-argument constructor; each method casts it to the type it expects.
     */
    public final Object appContext;
    /**
     * A String bearer token in the Context form, where empty means not connected, or the second
     * AxisSampleTracker in the no-argument form.
     */
    public Object accessToken = "";
    /**
     * Token expiry in epoch milliseconds; 0 marks it as absent.
     */
    public long expiresAt = 0L;

    /**
     * With nothing saved, token and expiry default to empty and 0, so isTokenValid reports false
     * until values are stored.
     */
    public DriveVaultStore(Context context) {
        appContext = context.getApplicationContext();
        SharedPreferences prefs = ((Context) appContext).getSharedPreferences("ixvevio_mail_drive_v1", Context.MODE_PRIVATE);
        accessToken = prefs.getString("accessToken", "");
        expiresAt = prefs.getLong("expiresAt", 0L);
    }

    // Second use of this class: both fields hold one per-axis sample tracker each.
    public DriveVaultStore() {
        appContext = new AxisSampleTracker();
        accessToken = new AxisSampleTracker();
    }

    /**
     * The high 32 bits are read as a float for the first tracker and the low 32 bits as a float
     * for the second, both with the same time; only an instance from the no-argument constructor
     * survives these casts.
     */
    public void addPosition(long timeMillis, long packedPosition) {
        ((AxisSampleTracker) appContext).addSample(Float.intBitsToFloat((int) (packedPosition >> 32)), timeMillis);
        ((AxisSampleTracker) accessToken).addSample(Float.intBitsToFloat((int) (packedPosition & 0xffffffffL)), timeMillis);
    }

    public boolean isTokenValid() {
        String token = (String) accessToken;
        // The token must be non-empty and stay valid for more than 30 seconds past now, so a
        // request never starts on a token about to lapse; an expiry 20,000 ms away already counts
        // as invalid.
        return token != null && !token.isEmpty() && expiresAt > System.currentTimeMillis() + 30_000L;
    }

    /**
     * Runs at the start of each backup or restore, and again in openDriveConnection before every
     * request.
     */
    public void requireConnected() {
        if (!isTokenValid()) throw new IllegalStateException("Reconnect Google Drive to continue.");
    }

    public JSONObject backupState(String accountId, String recoveryWords, JSONObject stateEnvelope, JSONObject searchIndex) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        requireConnected();
        JSONObject identity = makeIdentity(accountId, recoveryWords);
        String remoteManifestName = manifestName(identity.getString("accountId"));
        JSONObject old = loadManifest(remoteManifestName);
        // Reusing the stored salt keeps the key stable, so object files encrypted earlier stay
        // decryptable; only the first backup for an account draws a fresh salt.
        String salt = old != null && old.optString("keySalt").length() > 0 ? old.optString("keySalt") : randomSaltBase64();
        // The revision is always above the previous one and never below the clock: old revision 5
        // at clock 1,000,000 gives 1,000,000, while old revision 1,000,000 at clock 999,000 gives
        // 1,000,001.
        long revision = Math.max((old != null ? old.optLong("revision", 0L) : 0L) + 1L, System.currentTimeMillis());
        byte[] key = deriveVaultKey(identity.getString("recoveryWords"), identity.getString("accountId"), salt);
        // searchIndex may be null and is then stored as JSON null; restoreState checks accountId,
        // kind and state inside this document after decrypting.
        JSONObject stateDocument = new JSONObject()
                .put("v", 1)
                .put("kind", "mail-suite")
                .put("accountId", identity.getString("accountId"))
                .put("appVersion", "0.54.78")
                .put("revision", revision)
                .put("updatedAt", System.currentTimeMillis())
                .put("state", stateEnvelope)
                .put("searchIndex", searchIndex == null ? JSONObject.NULL : searchIndex);
        // The associated data ties the ciphertext to this account's state slot, so decrypting it
        // under another account id or as an object fails authentication.
        byte[] encryptedState = encryptVault(
                stateDocument.toString().getBytes(StandardCharsets.UTF_8),
                key,
                "state:mail-suite:" + identity.getString("accountId")
        );
        // The name is fixed per account, so uploadFile replaces the previous state file instead of
        // adding another.
        String stateName = "ixvevio-mail-suite-" + sanitizeName(identity.getString("accountId")) + "-state.qev";
        // Uploaded before the manifest because the manifest must record the id Drive returns here;
        // if this throws, the previous manifest is left untouched.
        JSONObject uploadedState = uploadFile(stateName, "application/vnd.ixvevio.encrypted", encryptedState);
        // Existing object entries carry forward, so a state backup keeps the references written by
        // backupObject.
        JSONObject objects = old != null && old.optJSONObject("objects") != null ? old.getJSONObject("objects") : new JSONObject();
        // type, accountId and kind are what restoreState checks; stateFile stores the Drive id so
        // a restore can skip the name search.
        JSONObject manifest = new JSONObject()
                .put("v", 1)
                .put("type", "ixvevio-drive-vault")
                .put("namespace", "mail-suite")
                .put("kind", "mail-suite")
                .put("accountId", identity.getString("accountId"))
                .put("keySalt", salt)
                .put("revision", revision)
                .put("updatedAt", stateDocument.getLong("updatedAt"))
                .put("stateFile", new JSONObject().put("id", uploadedState.optString("id")).put("name", stateName).put("bytes", encryptedState.length))
                .put("objects", objects);
        // The manifest is written last, which makes it the point where the new revision and salt
        // take effect; the method returns it as uploaded.
        uploadFile(remoteManifestName, "application/json", manifest.toString().getBytes(StandardCharsets.UTF_8));
        return manifest;
    }

    public JSONObject restoreState(String accountId, String recoveryWords) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        requireConnected();
        JSONObject identity = makeIdentity(accountId, recoveryWords);
        JSONObject manifest = loadManifest(manifestName(identity.getString("accountId")));
        // A missing manifest, or one with a different type, account id or kind, is rejected before
        // any key derivation.
        if (manifest == null || !"ixvevio-drive-vault".equals(manifest.optString("type")) || !identity.getString("accountId").equals(manifest.optString("accountId")) || !"mail-suite".equals(manifest.optString("kind"))) {
            throw new IllegalStateException("No compatible IXVEVIO Drive backup was found.");
        }
        // Wrong recovery words still produce a key; the mismatch only shows when GCM
        // authentication fails in decryptVault.
        byte[] key = deriveVaultKey(identity.getString("recoveryWords"), identity.getString("accountId"), manifest.optString("keySalt"));
        JSONObject stateFile = manifest.optJSONObject("stateFile");
        String fileId = stateFile != null ? stateFile.optString("id") : "";
        // Falls back to a name lookup when the manifest has no state file id.
        if (fileId.isEmpty()) {
            JSONObject found = findFileByName("ixvevio-mail-suite-" + sanitizeName(identity.getString("accountId")) + "-state.qev");
            fileId = found != null ? found.optString("id") : "";
        }
        if (fileId.isEmpty()) throw new IllegalStateException("The IXVEVIO Drive file is unavailable.");
        // A wrong key, another account in the associated data or altered bytes make doFinal throw
        // AEADBadTagException, a BadPaddingException, instead of returning garbage.
        byte[] plain = decryptVault(downloadFile(fileId), key, "state:mail-suite:" + identity.getString("accountId"));
        JSONObject envelope = new JSONObject(new String(plain, StandardCharsets.UTF_8));
        // A second check inside the decrypted document rejects content that belongs to another
        // account or kind, or that has no state object.
        if (!identity.getString("accountId").equals(envelope.optString("accountId")) || !"mail-suite".equals(envelope.optString("kind")) || envelope.optJSONObject("state") == null) {
            throw new IllegalStateException("The IXVEVIO Drive backup did not match this identity.");
        }
        // The result is the decrypted document plus the manifest, and the manifest's revision
        // overwrites the one stored in the document.
        envelope.put("manifest", manifest);
        envelope.put("revision", manifest.optLong("revision"));
        return envelope;
    }

    public void backupObject(String accountId, String recoveryWords, String objectId, byte[] rawContent, JSONObject metadata) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        requireConnected();
        JSONObject identity = makeIdentity(accountId, recoveryWords);
        String remoteManifestName = manifestName(identity.getString("accountId"));
        JSONObject manifest = loadManifest(remoteManifestName);
        // Objects reuse the salt from the state backup, so this refuses to run until backupState
        // has written a manifest with a keySalt.
        if (manifest == null || manifest.optString("keySalt").isEmpty()) throw new IllegalStateException("Back up IXVEVIO state before adding Drive files.");
        byte[] key = deriveVaultKey(identity.getString("recoveryWords"), identity.getString("accountId"), manifest.optString("keySalt"));
        String safeObjectId = sanitizeName(objectId);
        // Sanitizing an already sanitized id returns it unchanged, so file name and manifest key
        // use the same id; "a/b c" becomes "a-b-c", and distinct ids such as "a/b" and "a b" share
        // one entry and one file.
        String encryptedName = "ixvevio-mail-suite-" + sanitizeName(identity.getString("accountId")) + "-object-" + sanitizeName(safeObjectId) + ".qev";
        // The associated data includes the sanitized id, so an object file decrypts only under the
        // id it was stored as.
        byte[] encrypted = encryptVault(rawContent, key, "object:mail-suite:" + identity.getString("accountId") + ":" + safeObjectId);
        JSONObject upload = uploadFile(encryptedName, "application/vnd.ixvevio.encrypted", encrypted);
        JSONObject objects = manifest.optJSONObject("objects");
        if (objects == null) objects = new JSONObject();
        // The entry keeps the plaintext length and digest for restoreObject's integrity check, the
        // encrypted length, caller metadata (an empty object when null) and a write time.
        objects.put(safeObjectId, new JSONObject()
                .put("id", upload.optString("id"))
                .put("name", encryptedName)
                .put("bytes", rawContent.length)
                .put("encryptedBytes", encrypted.length)
                .put("sha256", SecureMailCrypto.sha256Hex(rawContent))
                .put("metadata", metadata == null ? new JSONObject() : metadata)
                .put("updatedAt", System.currentTimeMillis()));
        manifest.put("objects", objects);
        // Only updatedAt changes here; the revision stays that of the last state backup.
        manifest.put("updatedAt", System.currentTimeMillis());
        // The manifest is rewritten after the object upload because the new entry needs the file
        // id Drive returned.
        uploadFile(remoteManifestName, "application/json", manifest.toString().getBytes(StandardCharsets.UTF_8));
    }

    public byte[] restoreObject(String accountId, String recoveryWords, String objectId) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        requireConnected();
        JSONObject identity = makeIdentity(accountId, recoveryWords);
        JSONObject manifest = loadManifest(manifestName(identity.getString("accountId")));
        String safeObjectId = sanitizeName(objectId);
        JSONObject objects = manifest == null ? null : manifest.optJSONObject("objects");
        JSONObject object = objects == null ? null : objects.optJSONObject(safeObjectId);
        // A missing manifest or an unknown id returns null rather than throwing, so callers must
        // handle null.
        if (object == null) return null;
        byte[] key = deriveVaultKey(identity.getString("recoveryWords"), identity.getString("accountId"), manifest.optString("keySalt"));
        String fileId = object.optString("id");
        if (fileId.isEmpty()) {
            JSONObject found = findFileByName(object.optString("name"));
            fileId = found != null ? found.optString("id") : "";
        }
        if (fileId.isEmpty()) throw new IllegalStateException("The IXVEVIO Drive file is unavailable.");
        byte[] plain = decryptVault(downloadFile(fileId), key, "object:mail-suite:" + identity.getString("accountId") + ":" + safeObjectId);
        String expected = object.optString("sha256");
        // The digest check is skipped when the entry has no sha256, and the comparison ignores
        // letter case.
        if (!expected.isEmpty() && !expected.equalsIgnoreCase(SecureMailCrypto.sha256Hex(plain))) throw new IllegalStateException("The Drive file did not pass its integrity check.");
        return plain;
    }

    public JSONObject loadManifest(String remoteManifestName) throws IOException, JSONException {
        // Returns null when no untrashed file with that name is in the app-data folder; when
        // several match, findFileByName picks the most recently modified.
        JSONObject file = findFileByName(remoteManifestName);
        if (file == null) return null;
        // The body is parsed as UTF-8 JSON, so a body that is not JSON throws JSONException.
        byte[] bytes = downloadFile(file.getString("id"));
        return new JSONObject(new String(bytes, StandardCharsets.UTF_8));
    }

    public JSONObject findFileByName(String name) throws IOException, JSONException {
        // Backslashes are escaped before quotes, so the backslashes added for quotes are not
        // doubled again; the name it's becomes it\'s inside the quoted query.
        String query = "name = '" + name.replace("\\", "\\\\").replace("'", "\\'") + "' and 'appDataFolder' in parents and trashed = false";
        // spaces=appDataFolder limits the search to the app's hidden folder, and at most 10
        // matches come back.
        String url = "https://www.googleapis.com/drive/v3/files?spaces=appDataFolder&q="
                + URLEncoder.encode(query, "UTF-8")
                + "&fields=files(id,name,modifiedTime,size)&pageSize=10";
        HttpURLConnection connection = openDriveConnection(new URL(url), "GET");
        JSONObject response = parseResponse(connection);
        JSONArray files = response.optJSONArray("files");
        if (files == null || files.length() == 0) return null;
        JSONObject best = files.getJSONObject(0);
        // modifiedTime strings are compared lexicographically, which follows time order when all
        // values share one timestamp format; an entry without it reads as empty and loses to any
        // dated entry.
        for (int i = 1; i < files.length(); i++) {
            JSONObject candidate = files.getJSONObject(i);
            if (candidate.optString("modifiedTime").compareTo(best.optString("modifiedTime")) > 0) best = candidate;
        }
        return best;
    }

    public byte[] downloadFile(String fileId) throws IOException {
        URL url = new URL("https://www.googleapis.com/drive/v3/files/" + URLEncoder.encode(fileId, "UTF-8") + "?alt=media");
        HttpURLConnection connection = openDriveConnection(url, "GET");
        // The code is read first so the error stream is chosen for 4xx and 5xx; the body is read
        // fully before disconnecting.
        int code = connection.getResponseCode();
        byte[] body = readAllBytes(code >= 400 ? connection.getErrorStream() : connection.getInputStream());
        connection.disconnect();
        // Non-2xx codes throw with the bare code; unlike parseResponse, a 401 or 403 here leaves
        // the stored token in place.
        if (code < 200 || code >= 300) throw new IllegalStateException("Google Drive returned " + code);
        return body;
    }

    public JSONObject uploadFile(String name, String mimeType, byte[] content) throws IOException, JSONException {
        // An existing file with this name keeps its Drive id and has its content replaced,
        // otherwise a new file is created, so each upload costs one search request first.
        JSONObject existing = findFileByName(name);
        if (existing != null && !existing.optString("id").isEmpty()) {
            String fileId = existing.getString("id");
            URL mediaUrl = new URL("https://www.googleapis.com/upload/drive/v3/files/" + URLEncoder.encode(fileId, "UTF-8") + "?uploadType=media&fields=id,name,modifiedTime,size");
            // The JDK's HttpURLConnection refuses PATCH, so it goes as POST with Drive's method override.
            HttpURLConnection media = openDriveConnection(mediaUrl, "POST");
            media.setRequestProperty("X-HTTP-Method-Override", "PATCH");
            media.setDoOutput(true);
            media.setRequestProperty("Content-Type", mimeType);
            // Fixed-length mode streams the body without buffering, and exactly content.length
            // bytes must be written.
            media.setFixedLengthStreamingMode(content.length);
            try (OutputStream raw = media.getOutputStream()) {
                raw.write(content);
            }
            return parseResponse(media);
        }

        // The boundary is built from the current time in milliseconds.
        String boundary = "ixvevio_" + System.currentTimeMillis();
        JSONObject metadata = new JSONObject()
                .put("name", name)
                .put("parents", new JSONArray().put("appDataFolder"))
                .put("mimeType", mimeType);
        // The body is a metadata part (name, appDataFolder parent, MIME type), then the raw
        // content part, then the closing boundary, each boundary line separated by CRLF.
        byte[] preamble = ("--" + boundary + "\r\nContent-Type: application/json; charset=UTF-8\r\n\r\n" + metadata + "\r\n")
                .getBytes(StandardCharsets.UTF_8);
        byte[] middle = ("--" + boundary + "\r\nContent-Type: " + mimeType + "\r\n\r\n").getBytes(StandardCharsets.UTF_8);
        byte[] ending = ("\r\n--" + boundary + "--").getBytes(StandardCharsets.UTF_8);
        // The length is summed from the exact encoded byte arrays so it matches the fixed-length
        // mode set below; parts of 150, 60, 1,000 and 30 bytes give 1,240.
        int contentLength = preamble.length + middle.length + content.length + ending.length;
        URL url = new URL("https://www.googleapis.com/upload/drive/v3/files?uploadType=multipart&fields=id,name,modifiedTime,size");
        HttpURLConnection connection = openDriveConnection(url, "POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/related; boundary=" + boundary);
        connection.setFixedLengthStreamingMode(contentLength);
        try (OutputStream raw = connection.getOutputStream()) {
            raw.write(preamble);
            raw.write(middle);
            raw.write(content);
            raw.write(ending);
        }
        return parseResponse(connection);
    }

    public HttpURLConnection openDriveConnection(URL url, String method) throws IOException {
        // Every request checks the token, so a token that expires or is cleared partway through a
        // multi-request operation stops it with IllegalStateException.
        requireConnected();
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Exceeding the 15-second connect or 60-second read timeout throws SocketTimeoutException,
        // an IOException.
        connection.setConnectTimeout(15_000);
        connection.setReadTimeout(60_000);
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + (String) accessToken);
        connection.setRequestProperty("Accept", "application/json");
        return connection;
    }

    public JSONObject parseResponse(HttpURLConnection connection) throws IOException, JSONException {
        int code = connection.getResponseCode();
        InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        String raw = new String(readAllBytes(stream), StandardCharsets.UTF_8);
        connection.disconnect();
        // A 401 or 403 clears the token in memory and in preferences (apply writes
        // asynchronously), so isTokenValid fails and the user has to reconnect.
        if (code == 401 || code == 403) {
            accessToken = "";
            expiresAt = 0L;
            ((Context) appContext).getSharedPreferences("ixvevio_mail_drive_v1", Context.MODE_PRIVATE)
                    .edit()
                    .remove("accessToken")
                    .remove("expiresAt")
                    .apply();
        }
        if (code < 200 || code >= 300) {
            String message = "Google Drive returned " + code;
            // Uses Drive's error.message from a JSON error body; a body that is empty or not JSON
            // keeps the generic message with the code.
            try {
                JSONObject error = new JSONObject(raw).optJSONObject("error");
                if (error != null && !error.optString("message").isEmpty()) message = error.optString("message");
            } catch (Exception ignored) {
            }
            throw new IllegalStateException(message);
        }
        // An empty 2xx body becomes an empty JSONObject, so callers reading optString("id") get an
        // empty string.
        return raw.isEmpty() ? new JSONObject() : new JSONObject(raw);
    }

    public static byte[] readAllBytes(InputStream input) throws IOException {
        // A null stream, which getErrorStream can return, yields an empty array; otherwise the
        // stream is closed after reading.
        if (input == null) return new byte[0];
        try (InputStream stream = input; ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) >= 0) output.write(buffer, 0, read);
            return output.toByteArray();
        }
    }

    public static JSONObject makeIdentity(String accountId, String recoveryWords) throws JSONException {
        String cleanedAccountId = accountId == null ? "" : accountId.trim();
        String words = SecureMailCrypto.normalizeText(recoveryWords);
        // Account ids shorter than 8 characters after trimming are rejected, and null counts as
        // empty.
        if (cleanedAccountId.length() < 8) throw new IllegalArgumentException("The IXVEVIO account identity is invalid.");
        // Exactly six whitespace-separated words are needed, so five or seven words throw.
        if (words.split("\\s+").length != 6) throw new IllegalArgumentException("All six IXVEVIO recovery words are required.");
        // Callers take accountId and recoveryWords from this object, which holds the cleaned
        // values rather than the raw arguments.
        return new JSONObject()
                .put("accountId", cleanedAccountId)
                .put("recoveryWords", words)
                .put("kind", "mail-suite");
    }

    /**
     * The account id abc.def 12 gives abc-def-12 between the fixed prefix and the manifest suffix.
     */
    public static String manifestName(String accountId) {
        return "ixvevio-mail-suite-" + sanitizeName(accountId) + "-manifest.json";
    }

    private static String randomSaltBase64() {
        // 16 random bytes, encoded without line wrapping as a 24-character Base64 string.
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.encodeToString(salt, Base64.NO_WRAP);
    }

    public static byte[] deriveVaultKey(String recoveryWords, String accountId, String saltBase64) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // DEFAULT decoding also accepts the unwrapped form written by randomSaltBase64.
        byte[] salt = Base64.decode(saltBase64, Base64.DEFAULT);
        byte[] tag = ("ixvevio-cloud-vault-v1:" + accountId).getBytes(StandardCharsets.UTF_8);
        byte[] digestInput = new byte[tag.length + salt.length];
        System.arraycopy(tag, 0, digestInput, 0, tag.length);
        System.arraycopy(salt, 0, digestInput, tag.length, salt.length);
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The PBKDF2 salt is SHA-256 over the account tag followed by the stored salt, so the same
        // words and salt give different keys for different account ids.
        byte[] digestSalt = digest.digest(digestInput);
        // 310,000 HMAC-SHA256 iterations producing 256 bits, used as an AES-256 key; this is the
        // costly step of every operation.
        PBEKeySpec spec = new PBEKeySpec(recoveryWords.toCharArray(), digestSalt, 310_000, 256);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        return factory.generateSecret(spec).getEncoded();
    }

    public static byte[] encryptVault(byte[] plain, byte[] key, String aad) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // A fresh random 12-byte IV on every call, because GCM must never reuse an IV with the
        // same key.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
        // doFinal appends the 128-bit tag, so the ciphertext is 16 bytes longer than the input:
        // 100 plaintext bytes give 116.
        byte[] ciphertext = cipher.doFinal(plain);
        // The output is a magic line, a one-line JSON header with version and Base64 IV, then raw
        // ciphertext; decryptVault splits it at the first two newline bytes.
        byte[] header = ("IXVEVIO-VAULT-1\n" + new JSONObject().put("v", 1).put("iv", Base64.encodeToString(iv, Base64.NO_WRAP)) + "\n").getBytes(StandardCharsets.UTF_8);
        byte[] output = new byte[header.length + ciphertext.length];
        System.arraycopy(header, 0, output, 0, header.length);
        System.arraycopy(ciphertext, 0, output, header.length, ciphertext.length);
        return output;
    }

    public static byte[] decryptVault(byte[] bytes, byte[] key, String aad) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Byte 10 is the newline; neither the magic line nor the compact JSON header contains one,
        // so the second newline ends the header even when the ciphertext holds newline bytes.
        int firstLine = indexOf(bytes, (byte) 10, 0);
        int secondLine = firstLine < 0 ? -1 : indexOf(bytes, (byte) 10, firstLine + 1);
        // A missing newline or a wrong first line fails before any cryptographic work.
        if (firstLine < 0 || secondLine < 0 || !"IXVEVIO-VAULT-1".equals(new String(bytes, 0, firstLine, StandardCharsets.UTF_8))) {
            throw new IllegalStateException("The encrypted Drive object is not a IXVEVIO vault file.");
        }
        JSONObject header = new JSONObject(new String(bytes, firstLine + 1, secondLine - firstLine - 1, StandardCharsets.UTF_8));
        byte[] iv = Base64.decode(header.getString("iv"), Base64.DEFAULT);
        byte[] ciphertext = new byte[bytes.length - secondLine - 1];
        System.arraycopy(bytes, secondLine + 1, ciphertext, 0, ciphertext.length);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        // The associated data must match the string used at encryption exactly, or doFinal throws.
        cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
        return cipher.doFinal(ciphertext);
    }

    private static int indexOf(byte[] bytes, byte value, int start) {
        // A negative start is treated as 0, and the result is -1 when the byte is absent.
        for (int index = Math.max(0, start); index < bytes.length; index++) if (bytes[index] == value) return index;
        return -1;
    }

    public static String sanitizeName(String raw) {
        // Any run of disallowed characters becomes a single dash; null or empty input becomes
        // "ixvevio".
        String clean = (raw == null ? "ixvevio" : raw).replaceAll("[^A-Za-z0-9_-]+", "-").replaceAll("-+", "-");
        // Only the first 128 characters are kept; input made only of disallowed characters, such
        // as @@, becomes a single dash rather than the default.
        if (clean.length() > 128) clean = clean.substring(0, 128);
        return clean.isEmpty() ? "ixvevio" : clean;
    }
}
