/*
 * Turns secure attachment links into opened files. Each link carries a base64url JSON payload, in
 * the fragment or the d or k query parameter, that names an HTTPS source, an AES key, and the
 * expected name, type, size, SHA-256 and expiry. open sends drop pages and keyless links to the
 * browser and hands keyed links to the single background executor. Decryption runs
 * parseLinkPayload, downloadBytes, parseContainer and checkMetadata, then AES-GCM decrypts the
 * content and checks its hash and size against the payload.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Base64;

import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

/** Opens secure file links and decrypts their attachments. */
public abstract class SecureAttachments {
    /**
     * Download cap of 15 MiB content plus 256 KiB overhead plus one, which is 15,990,785.
     * readLimited accepts exactly this many bytes and downloadBytes then rejects any length above
     * 15,990,784, so the extra byte lets an oversize body be detected.
     */
    private static final int MAX_PACKAGE_BYTES = 15 * 1024 * 1024 + 256 * 1024 + 1;
    /**
     * Upper bound on the encrypted header length in version-2 containers; version 1 has its own
     * 16384 limit in parseContainer.
     */
    private static final int MAX_HEADER_BYTES = 32 * 1024;
    /**
     * Eight-byte markers at the start of a container; the trailing newline counts toward the eight
     * bytes parseContainer reads.
     */
    private static final String MAGIC = "QEYETF1\n";
    private static final String MAGIC2 = "QEYETF2\n";
    /**
     * Additional authenticated data for the version-2 header cipher; the header decrypts only if
     * the same bytes were bound when it was encrypted.
     */
    private static final String ATTACHMENT_AAD2 = "ixvevio-file-header-v2";
    /**
     * Hosts used by the link checks; the drop host also matches its mail subdomain and any
     * subdomain ending in its name.
     */
    private static final String FILE_DROP_HOST = "vaultmail.example";
    private static final String ATTACHMENT_BLOB_HOST = "files.relay.example";
    private static final String TMPFILES_HOST = "tmpfiles.org";
    /**
     * Proxy path on the blob host through which every non-drop source is fetched, with the real
     * source passed as the url query parameter.
     */
    private static final String SAFE_PROXY_PATH = "/mail/v1/external-attachment/fetch";
    /**
     * Single worker thread, so background file opens run one at a time in submission order.
     */
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * True when the fragment, or failing that the d or k query parameter, has at least 16
     * characters. This only decides whether open tries background decryption, and parseLinkPayload
     * does the full validation. An exception from the query lookup counts as no key.
     */
    public static boolean hasLinkKey(Uri uri) {
        if (uri == null) return false;
        String fragment = uri.getFragment();
        if (fragment != null && fragment.length() >= 16) return true;
        try {
            String d = uri.getQueryParameter("d");
            if (d != null && d.length() >= 16) return true;
            String k = uri.getQueryParameter("k");
            if (k != null && k.length() >= 16) return true;
        } catch (Exception ignored) { }
        return false;
    }

    /**
     * Requires http or https and the drop host, its mail subdomain or any subdomain of it,
     * compared case-insensitively. A null scheme, host or path becomes an empty string and so
     * fails the checks.
     */
    public static boolean isDropLink(Uri uri) {
        if (uri == null) return false;
        final String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.US);
        if (!"https".equals(scheme) && !"http".equals(scheme)) return false;
        final String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.US);
        if (!FILE_DROP_HOST.equals(host)
                && !"mail.vaultmail.example".equals(host)
                && !host.endsWith(".vaultmail.example")) {
            return false;
        }
        // Only /drop and /file/request paths are drop links; other pages are ordinary web pages.
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
        // A segment boundary is required: /drop, /drop/ and /drop/x match but /dropbox does not,
        // and likewise /file/requests does not match.
        return (path.equals("/drop") || path.equals("/drop/") || path.startsWith("/drop/"))
            || (path.equals("/file/request") || path.equals("/file/request/") || path.startsWith("/file/request/"));
    }

    /** Site pages under /file that are not drop links. */
    public static boolean isFilePageLink(Uri uri) {
        if (uri == null) return false;
        // Drop links are excluded first, so a URL is never reported as both kinds.
        if (isDropLink(uri)) return false;
        final String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase(Locale.US);
        if (!"https".equals(scheme) && !"http".equals(scheme)) return false;
        final String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.US);
        if (!FILE_DROP_HOST.equals(host)
                && !"mail.vaultmail.example".equals(host)
                && !host.endsWith(".vaultmail.example")) {
            return false;
        }
        String path = uri.getPath() == null ? "" : uri.getPath().toLowerCase(Locale.US);
        // The prefix test also admits paths such as /file/index.html/extra. Query and fragment are
        // not part of getPath, so /file?x still matches.
        return path.equals("/file") || path.equals("/file/") || path.equals("/file/index.html") || path.startsWith("/file/index.html");
    }

    public static boolean isFileLink(String href) {
        // Returns false for null, blank or unparsable input rather than throwing.
        if (href == null || href.trim().isEmpty()) return false;
        try {
            return isFilePageLink(Uri.parse(href.trim()));
        } catch (Exception e) {
            return false;
        }
    }

    public static void open(final Context context, final String href) {
        // Returns without effect for a null context or a null or blank href. Only the application
        // context is passed on to the browser launcher and the background task.
        if (context == null || href == null || href.trim().isEmpty()) return;
        final Context app = context.getApplicationContext();
        final String url = href.trim();
        // Drop pages open in the external browser.
        boolean dropPage = false;
        // A parse failure leaves dropPage false, so the link falls through to the key check.
        try { dropPage = isDropLink(Uri.parse(url.trim())); } catch (Exception ignored) { }
        if (dropPage) {
            // If no browser can be launched, the user gets a toast instead of an exception.
            try { BrowserLauncher.openInExternalBrowser(app, url); }
            catch (Exception e) { 
            showToast(app, "Open this secure drop link in Chrome or your browser."); }
            return;
        }
        // Download and decrypt in the background.
        boolean _hasKey = false;
        try { _hasKey = hasLinkKey(Uri.parse(url)); } catch (Exception ignored) { }
        // Keyed links are queued on EXECUTOR as a FileOpenTask with mode 0; keyless links are
        // passed to the browser instead.
        if (_hasKey) {
            FileOpenTask _op = new FileOpenTask(app, url, 0);
            EXECUTOR.execute(_op);
        } else {
            // No key in link, try browser
            try { BrowserLauncher.openInExternalBrowser(app, url); }
            catch (Exception e) {
            showToast(app, "Open this secure file link in Chrome \u2014 the key part may not have been passed to the app."); }
        }
    }

    public static void showToast(Context ctx, String msg) {
        try {
            // Posts a FileOpenTask with mode 1 and the message to the context's main looper, so it
            // runs on the main thread whatever thread calls this. Any error, including a null
            // context, is ignored.
            Handler h = new Handler(ctx.getMainLooper());
            h.post(new FileOpenTask(ctx, msg, 1));
        } catch (Exception ignored) { }
    }

    public static byte[] decryptLink(String href) throws MalformedURLException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Quiet variant of openAttachment that writes no file and shows no toast. It returns null
        // for a blank href, a key part under 16 characters, an expired link, or a hash or size
        // mismatch. Other failures still throw, such as a bad payload, a download error, or a GCM
        // tag failure caused by a wrong key.
        if (href == null || href.trim().isEmpty()) return null;
        Uri parsed = Uri.parse(href.trim());
        String fragment = parsed.getFragment();
        // The fragment wins; d and then k are tried only when it is missing or empty, the same
        // order hasLinkKey uses.
        if (fragment == null || fragment.isEmpty()) {
            fragment = parsed.getQueryParameter("d");
            if (fragment == null || fragment.isEmpty()) fragment = parsed.getQueryParameter("k");
        }
        if (fragment == null || fragment.length() < 16) return null;
        JSONObject payload = parseLinkPayload(fragment);
        long expiresAt = payload.optLong("expiresAt", 0L);
        // Allows five minutes of grace: with expiresAt 1,000,000 the link is rejected only once
        // the clock passes 1,300,000 ms. A value of 0 or less skips the check.
        if (expiresAt > 0 && System.currentTimeMillis() > expiresAt + 5L * 60L * 1000L) return null;
        String source = payload.getString("source");
        String kind = payload.optString("kind", "external-link");
        byte[] packageBytes = downloadBytes(source, kind);
        byte[] key = decodeBase64Url(payload.getString("key"));
        // parseContainer authenticates and parses the header with the same key that later decrypts
        // the content.
        ActionWrapper container = parseContainer(packageBytes, key);
        JSONObject header = (JSONObject) container.header;
        // The header must agree with the link payload before any content is decrypted.
        checkMetadata(header, payload);
        byte[] contentIv = decodeBase64Url(header.optString("contentIv", header.optString("iv")));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // Mode 2 is Cipher.DECRYPT_MODE. With a 128-bit tag, doFinal throws AEADBadTagException, a
        // BadPaddingException, when the ciphertext, IV or key is wrong.
        cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, contentIv));
        byte[] plaintext = cipher.doFinal((byte[]) container.payload);
        // Hash and size are checked after decryption against the link's values, so a matching
        // header alone is not enough.
        if (!sha256Hex(plaintext).equalsIgnoreCase(payload.getString("sha256")) || plaintext.length != payload.getInt("size")) return null;
        return plaintext;
    }

    /**
     * Runs the same steps as decryptLink, but every rejection throws IllegalStateException with a
     * message fit to show the user. It then saves the plaintext to the cache and asks the system
     * to open it.
     */
    public static void openAttachment(Context context, String href) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        Uri parsed = Uri.parse(href);
        String fragment = parsed.getFragment();
        if (fragment == null || fragment.isEmpty()) {
            fragment = parsed.getQueryParameter("d");
            if (fragment == null || fragment.isEmpty()) fragment = parsed.getQueryParameter("k");
        }
        if (fragment == null || fragment.length() < 16) { throw new IllegalStateException("This secure file link is incomplete. Open it in Chrome from the original email."); }
        JSONObject payload = parseLinkPayload(fragment);
        long expiresAt = payload.optLong("expiresAt", 0L);
        if (expiresAt > 0 && System.currentTimeMillis() > expiresAt + 5L * 60L * 1000L) { throw new IllegalStateException("This secure attachment link has expired."); }
        String source = payload.getString("source");
        String kind = payload.optString("kind", "external-link");
        // Posted before the blocking download so the user sees progress.
        showToast(context, "Downloading secure file…");
        byte[] packageBytes = downloadBytes(source, kind);
        byte[] key = decodeBase64Url(payload.getString("key"));
        ActionWrapper container = parseContainer(packageBytes, key);
        JSONObject header = (JSONObject) container.header;
        checkMetadata(header, payload);
        byte[] contentIv = decodeBase64Url(header.optString("contentIv", header.optString("iv")));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, contentIv));
        byte[] plaintext = cipher.doFinal((byte[]) container.payload);
        if (!sha256Hex(plaintext).equalsIgnoreCase(payload.getString("sha256"))) { throw new IllegalStateException("Integrity check failed. The file was not opened."); }
        if (plaintext.length != payload.getInt("size")) { throw new IllegalStateException("Integrity check failed. The file was not opened."); }
        // Replaces backslash, slash, colon, asterisk, question mark, quote, angle brackets, pipe
        // and control characters with underscores, so the name stays one file inside outDir. For
        // example, a/b:c.txt becomes a_b_c.txt.
        String name = String.valueOf(payload.optString("name", "Attachment")).replaceAll("[\\\\/:*?\"<>|\\x00-\\x1f]", "_").trim();
        if (name.isEmpty()) name = "Attachment";
        // Blank names fall back to Attachment, and long names are cut to 180 characters, which can
        // drop the extension.
        if (name.length() > 180) name = name.substring(0, 180);
        String mime = payload.optString("type", "application/octet-stream");
        // Files go to a secure-files folder under the cache directory, and FileOutputStream
        // overwrites an existing file of the same name.
        File outDir = new File(context.getCacheDir(), "secure-files");
        if (!outDir.exists() && !outDir.mkdirs()) { throw new IllegalStateException("Could not prepare download folder."); }
        File outFile = new File(outDir, name);
        try (FileOutputStream out = new FileOutputStream(outFile)) { out.write(plaintext); }
        // The authority must match a FileProvider declared with the package name plus
        // .fileprovider whose paths cover this cache folder, or getUriForFile throws
        // IllegalArgumentException.
        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", outFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(contentUri, mime.isEmpty() ? "*/*" : mime);
        // The read grant lets the viewer open the content URI, and NEW_TASK is required when
        // starting an activity from a non-activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            showToast(context, "File ready.");
        } catch (Exception e) {
            showToast(context, "Saved " + name + " (no app to open this type).");
            try { BrowserLauncher.openInExternalBrowser(context, href); } catch (Exception ignored) { }
        }
    }

    /**
     * Splits a downloaded container into its JSON header and content ciphertext, returned in an
     * ActionWrapper. Version-2 containers carry an encrypted header and version-1 containers a
     * plain one; any other layout throws IllegalStateException.
     */
    public static ActionWrapper parseContainer(byte[] packageBytes, byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        // Sixteen bytes keep the eight-byte magic read and the version-1 length field at offsets 8
        // to 11 in range.
        if (packageBytes.length < 16) { throw new IllegalStateException("This is not a Vaultmail encrypted attachment."); }
        String magic = new String(packageBytes, 0, 8, StandardCharsets.UTF_8);
        if (MAGIC2.equals(magic)) {
            // Version-2 layout: 8-byte magic, 12-byte header IV, 4-byte big-endian header length,
            // the encrypted header with its 16-byte tag, then the content ciphertext. 40 bytes is
            // the smallest prefix that fits these parts.
            if (packageBytes.length < 8 + 12 + 4 + 16) { throw new IllegalStateException("The encrypted attachment header is invalid."); }
            byte[] iv = new byte[12];
            System.arraycopy(packageBytes, 8, iv, 0, 12);
            int headerLen = ByteBuffer.wrap(packageBytes, 8 + 12, 4).getInt();
            // The header must be 32 to 32768 bytes and leave at least one content byte; for
            // example, a 100-byte header needs a package longer than 124 bytes.
            if (headerLen < 32 || headerLen > MAX_HEADER_BYTES || 8 + 12 + 4 + headerLen >= packageBytes.length) { throw new IllegalStateException("The encrypted attachment header is invalid."); }
            byte[] encryptedHeader = new byte[headerLen];
            System.arraycopy(packageBytes, 8 + 12 + 4, encryptedHeader, 0, headerLen);
            int cipherOffset = 8 + 12 + 4 + headerLen;
            byte[] cipherBytes = new byte[packageBytes.length - cipherOffset];
            System.arraycopy(packageBytes, cipherOffset, cipherBytes, 0, cipherBytes.length);
            Cipher headerCipher = Cipher.getInstance("AES/GCM/NoPadding");
            headerCipher.init(2, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            // The AAD must be supplied before doFinal, and a wrong key, IV or AAD makes doFinal
            // throw rather than return wrong bytes.
            headerCipher.updateAAD(ATTACHMENT_AAD2.getBytes(StandardCharsets.UTF_8));
            byte[] headerJsonBytes = headerCipher.doFinal(encryptedHeader);
            JSONObject header = new JSONObject(new String(headerJsonBytes, StandardCharsets.UTF_8));
            // Only a v 2 header is accepted inside a version-2 container.
            if (header.optInt("v") != 2) { throw new IllegalStateException("Unsupported attachment container version."); }
            // A header that names its IV iv is normalised to contentIv, so callers read one field.
            if (!header.has("contentIv") && header.has("iv")) header.put("contentIv", header.getString("iv"));
            return new ActionWrapper(23, header, cipherBytes);
        }
        if (!MAGIC.equals(magic)) { throw new IllegalStateException("This is not a Vaultmail encrypted attachment."); }
        // Version-1 layout: magic, a 4-byte big-endian header length at offset 8, plain UTF-8 JSON
        // header from offset 12, then the ciphertext. The header must be 32 to 16384 bytes and
        // leave at least one content byte.
        int headerLen = ByteBuffer.wrap(packageBytes, 8, 4).getInt();
        if (headerLen < 32 || headerLen > 16384 || 12 + headerLen >= packageBytes.length) { throw new IllegalStateException("The encrypted attachment header is invalid."); }
        JSONObject header = new JSONObject(new String(packageBytes, 12, headerLen, StandardCharsets.UTF_8));
        // A missing contentIv is copied from iv, or set to an empty string when neither exists.
        if (!header.has("contentIv")) header.put("contentIv", header.optString("iv"));
        byte[] payloadCipher = new byte[packageBytes.length - 12 - headerLen];
        System.arraycopy(packageBytes, 12 + headerLen, payloadCipher, 0, payloadCipher.length);
        return new ActionWrapper(23, header, payloadCipher);
    }

    public static byte[] downloadBytes(String source, final String kind) {
        try {
            // file-drop sources are requested directly. Every other kind goes through the proxy
            // path on the blob host, with the source URL-encoded into the url parameter.
            String sourceUrl = "file-drop".equals(kind) ? source : "https://" + ATTACHMENT_BLOB_HOST + SAFE_PROXY_PATH + "?url=" + Uri.encode(source);
            HttpURLConnection connection = (HttpURLConnection) new URL(sourceUrl).openConnection();
            // Allows 20 seconds to connect and 120 seconds per read.
            connection.setConnectTimeout(20_000);
            connection.setReadTimeout(120_000);
            connection.setRequestProperty("Accept", "*/*");
            connection.setInstanceFollowRedirects(true);
            int code = connection.getResponseCode();
            // For status 400 and above the body comes from getErrorStream, which can be null. A
            // non-2xx status or missing stream throws, with up to 4096 bytes of the body as the
            // message, or a generic unavailability message when that is empty.
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            if (code < 200 || code >= 300 || stream == null) {
                String message = "";
                if (stream != null) message = new String(readLimited(stream, 4096), StandardCharsets.UTF_8);
                throw new IllegalStateException(message.isEmpty() ? "The encrypted attachment is no longer available." : message);
            }
            byte[] bytes = readLimited(stream, MAX_PACKAGE_BYTES);
            connection.disconnect();
            if (bytes.length > MAX_PACKAGE_BYTES - 1) { throw new IllegalStateException("The encrypted attachment is larger than Vaultmail allows."); }
            return bytes;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    /**
     * Decodes and validates the base64url link payload before anything is downloaded. It returns a
     * new object holding only the checked fields, plus defaults for name and type. Every rule
     * failure throws IllegalStateException with the same generic message, while malformed base64
     * or JSON throws its own exception.
     */
    public static JSONObject parseLinkPayload(String fragment) throws MalformedURLException, JSONException {
        byte[] raw = decodeBase64Url(fragment);
        JSONObject payload = new JSONObject(new String(raw, StandardCharsets.UTF_8));
        // A missing source becomes an empty string, which new URL rejects with
        // MalformedURLException.
        URL source = new URL(String.valueOf(payload.optString("source", "")));
        if (!"https".equalsIgnoreCase(source.getProtocol())) { throw new IllegalStateException("This secure attachment link is invalid."); }
        String host = source.getHost() == null ? "" : source.getHost().toLowerCase(Locale.US);
        String path = source.getPath() == null ? "" : source.getPath();
        // Accepted sources are blob-host paths for a file-request blob or an external-attachment
        // blob, each with a 16 to 64 character id of letters, digits, underscore or hyphen, or any
        // /dl/ path on the temporary-files host. Only the first kind is tagged file-drop; the
        // other two become external-link.
        boolean isFileDrop = ATTACHMENT_BLOB_HOST.equals(host) && path.matches("^/mail/v1/file-request/blob/qfd_[A-Za-z0-9_-]{16,64}$");
        boolean isExternal = ATTACHMENT_BLOB_HOST.equals(host) && path.matches("^/mail/v1/external-attachment/blob/qea_[A-Za-z0-9_-]{16,64}$");
        boolean isTmp = TMPFILES_HOST.equals(host) && path.startsWith("/dl/");
        if (!isFileDrop && !isExternal && !isTmp) { throw new IllegalStateException("This secure attachment link is invalid."); }
        int v = payload.optInt("v", 0);
        if (v != 1 && v != 2) { throw new IllegalStateException("This secure attachment link is invalid."); }
        String key = payload.optString("key", "");
        String shaHex = payload.optString("sha256", "");
        // The key must be 40 to 48 base64url characters, which covers a 32-byte AES-256 key
        // written as 43 characters. The hash must be 64 lowercase hex digits.
        if (!key.matches("^[A-Za-z0-9_-]{40,48}$") || !shaHex.matches("^[a-f0-9]{64}$")) { throw new IllegalStateException("This secure attachment link is invalid."); }
        long size = payload.optLong("size", -1L);
        // Size must be 0 to 15 MiB, which is 15,728,640 bytes; -1 marks an absent field and is
        // rejected.
        if (size < 0 || size > 15L * 1024L * 1024L) { throw new IllegalStateException("This secure attachment link is invalid."); }
        // Only presence is checked here; a stored value of 0 makes the later expiry checks skip.
        if (!payload.has("expiresAt")) { throw new IllegalStateException("This secure attachment link is invalid."); }
        return new JSONObject()
            .put("v", v)
            .put("kind", isFileDrop ? "file-drop" : "external-link")
            .put("source", source.toString())
            .put("key", key)
            .put("name", payload.optString("name", "Attachment"))
            .put("type", payload.optString("type", "application/octet-stream"))
            .put("size", size)
            .put("sha256", shaHex)
            .put("expiresAt", payload.optLong("expiresAt"));
    }

    public static void checkMetadata(JSONObject header, JSONObject payload) {
        int v = header.optInt("v");
        // Throws unless the decrypted header has v 1 or 2, cipher AES-256-GCM, and the same name,
        // type, size, SHA-256 (ignoring case) and expiresAt as the validated payload. Missing
        // header fields read as empty strings or 0.
        if (v != 1 && v != 2 || !"AES-256-GCM".equals(header.optString("cipher")) || !header.optString("name").equals(payload.optString("name")) || !header.optString("type").equals(payload.optString("type")) || header.optLong("size") != payload.optLong("size") || !header.optString("sha256").equalsIgnoreCase(payload.optString("sha256")) || header.optLong("expiresAt") != payload.optLong("expiresAt")) {
            throw new IllegalStateException("The attachment metadata does not match the secure link.");
        }
    }

    public static byte[] decodeBase64Url(String value) {
        // Maps the URL-safe alphabet back to the standard one and pads to a multiple of four: a
        // 43-character key gets one = and a 42-character value gets two. Invalid input makes
        // Base64.decode throw IllegalArgumentException.
        String s = String.valueOf(value).replace('-', '+').replace('_', '/');
        int padding = (4 - s.length() % 4) % 4;
        StringBuilder builder = new StringBuilder(s);
        for (int i = 0; i < padding; i++) builder.append('=');
        return Base64.decode(builder.toString(), Base64.DEFAULT);
    }

    public static byte[] readLimited(InputStream stream, int maxBytes) throws IOException {
        // Reads the whole stream in 64 KiB chunks and closes it on every path. A stream of exactly
        // maxBytes is returned, and any byte beyond that throws before it is buffered.
        try (InputStream input = stream; ByteArrayOutputStream output = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[65536];
            int total = 0;
            int read;
            while ((read = input.read(buffer)) != -1) {
                total += read;
                if (total > maxBytes) throw new IllegalStateException("The encrypted attachment is larger than Vaultmail allows.");
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        }
    }

    public static String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
        // Returns the digest as 64 lowercase hex characters, two per byte, the same format
        // parseLinkPayload requires.
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        StringBuilder builder = new StringBuilder(digest.length * 2);
        for (byte b : digest) builder.append(String.format(Locale.US, "%02x", b));
        return builder.toString();
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts the call while
        // the original throwable, checked or not, is thrown unchanged. The return type only lets
        // callers write throw rethrowUnchecked(t).
        throw (T) thrown;
    }
}
