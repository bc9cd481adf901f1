// Stand-in for Google Drive's REST API, the appDataFolder subset DriveVaultStore calls (part of
// StandInServer). Requests need "Authorization: Bearer <token>" with a token allowed through
// StandInServer.allowDriveToken (what the sign-in stand-in hands out); each Google account has its
// own appdata space.
//   GET   /drive/v3/files?spaces=appDataFolder&q=name = '…' and 'appDataFolder' in parents …
//   GET   /drive/v3/files/<id>[?alt=media]
//   POST  /upload/drive/v3/files?uploadType=multipart   (multipart/related: JSON metadata, content)
//   PATCH /upload/drive/v3/files/<id>?uploadType=media  (or POST with X-HTTP-Method-Override: PATCH)
// Files are answered as {id, name, modifiedTime (RFC 3339, UTC, milliseconds), size (a string)};
// errors as {"error": {"code", "message"}}.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

final class DriveAppData {
    private static final DateTimeFormatter RFC3339 = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, JSONObject>> spaces = new HashMap<>();
    private final Map<String, byte[]> contents = new HashMap<>();
    private long lastModified;

    synchronized void allow(String token, String account) {
        tokens.put(token, account);
    }

    synchronized boolean serve(StandInServer.Call call) throws Exception {
        String path = call.path;
        if (!path.startsWith("/drive/v3/files") && !path.startsWith("/upload/drive/v3/files")) return false;
        String authorization = call.header("Authorization");
        String account = authorization.startsWith("Bearer ") ? tokens.get(authorization.substring(7).trim()) : null;
        if (account == null) return error(call, 401, "Request had invalid authentication credentials.");
        Map<String, JSONObject> space = spaces.computeIfAbsent(account, key -> new LinkedHashMap<>());

        if (call.is("GET", "/drive/v3/files")) {
            // Only spaces=appDataFolder is served; Drive also lists the drive space, its default
            // when spaces is omitted.
            if (!"appDataFolder".equals(call.query("spaces"))) return error(call, 403, "Only the appDataFolder space is available.");
            // Only the name term is read; Drive applies every query term and rejects a malformed
            // q.
            String name = nameIn(call.query("q"));
            int pageSize = call.query("pageSize").isEmpty() ? 100 : Integer.parseInt(call.query("pageSize"));
            JSONArray files = new JSONArray();
            for (JSONObject file : space.values()) {
                // Matches past pageSize are dropped without a nextPageToken, unlike Drive, which
                // pages through them.
                if (files.length() < pageSize && (name == null || name.equals(file.getString("name")))) files.put(view(file));
            }
            return call.reply(200, new JSONObject().put("files", files));
        }
        if (call.is("POST", "/upload/drive/v3/files")) {
            // Drive also creates files with uploadType=media or resumable; only multipart works
            // here.
            if (!"multipart".equals(call.query("uploadType"))) return error(call, 400, "Use uploadType=multipart.");
            byte[][] parts = multipart(call.body, call.header("Content-Type"));
            if (parts == null) return error(call, 400, "The multipart body is malformed.");
            JSONObject metadata = new JSONObject(new String(parts[0], StandardCharsets.UTF_8));
            JSONArray parents = metadata.optJSONArray("parents");
            // Files outside appDataFolder are refused here; Drive would create them in My Drive or
            // the given folder.
            if (parents == null || !"appDataFolder".equals(parents.optString(0))) return error(call, 403, "Files go into appDataFolder only.");
            JSONObject file = new JSONObject().put("id", Proofs.randomToken(24)).put("name", metadata.optString("name"))
                    .put("mimeType", metadata.optString("mimeType", "application/octet-stream"));
            space.put(file.getString("id"), file);
            return call.reply(200, view(store(file, parts[1])));
        }
        String id = path.substring(path.lastIndexOf('/') + 1);
        JSONObject file = space.get(id);
        if (file == null) return error(call, 404, "File not found: " + id + ".");
        if (call.is("GET", "/drive/v3/files/" + id)) {
            if ("media".equals(call.query("alt"))) return call.reply(200, file.getString("mimeType"), contents.get(id));
            return call.reply(200, view(file));
        }
        // Drive also takes PATCH as POST with X-HTTP-Method-Override (the JVM's HttpURLConnection refuses PATCH).
        boolean patch = call.is("PATCH", "/upload/drive/v3/files/" + id)
                || call.is("POST", "/upload/drive/v3/files/" + id) && "PATCH".equalsIgnoreCase(call.header("X-HTTP-Method-Override"));
        // Only media content updates work here; Drive also takes multipart and metadata-only
        // updates.
        if (patch && "media".equals(call.query("uploadType"))) {
            return call.reply(200, view(store(file, call.body)));
        }
        return error(call, 400, "Unsupported Drive request.");
    }

    private JSONObject store(JSONObject file, byte[] content) throws Exception {
        lastModified = Math.max(System.currentTimeMillis(), lastModified + 1);
        contents.put(file.getString("id"), content.clone());
        return file.put("modifiedTime", RFC3339.format(Instant.ofEpochMilli(lastModified))).put("size", String.valueOf(content.length));
    }

    private static JSONObject view(JSONObject file) throws Exception {
        // Always these four fields, ignoring any fields parameter; Drive returns what fields asks
        // for, by default kind, id, name and mimeType.
        return new JSONObject().put("id", file.getString("id")).put("name", file.getString("name"))
                .put("modifiedTime", file.getString("modifiedTime")).put("size", file.getString("size"));
    }

    private static boolean error(StandInServer.Call call, int code, String message) throws Exception {
        return call.reply(code, new JSONObject().put("error", new JSONObject().put("code", code).put("message", message)));
    }

    /** The value of a name = '…' term of a Drive query (backslash escapes undone), or null. */
    private static String nameIn(String query) {
        int start = query.indexOf("name = '");
        if (start < 0) return null;
        StringBuilder name = new StringBuilder();
        for (int i = start + 8; i < query.length(); i++) {
            char ch = query.charAt(i);
            if (ch == '\\' && i + 1 < query.length()) name.append(query.charAt(++i));
            else if (ch == '\'') return name.toString();
            else name.append(ch);
        }
        return null;
    }

    /** The two parts (metadata, content) of a multipart/related body, or null. */
    private static byte[][] multipart(byte[] body, String contentType) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = contentType.substring(at + 9).replace("\"", "").trim();
        byte[] gap = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int metaStart = indexOf(body, gap, indexOf(body, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1), 0));
        int metaEnd = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), metaStart);
        int contentStart = indexOf(body, gap, metaEnd + 2);
        byte[] closing = ("\r\n--" + boundary + "--").getBytes(StandardCharsets.ISO_8859_1);
        int contentEnd = -1;
        for (int i = body.length - closing.length; i >= 0 && contentEnd < 0; i--) {
            if (Arrays.equals(Arrays.copyOfRange(body, i, i + closing.length), closing)) contentEnd = i;
        }
        if (metaStart < 0 || metaEnd < 0 || contentStart < 0 || contentEnd < contentStart + 4) return null;
        return new byte[][] {Arrays.copyOfRange(body, metaStart + 4, metaEnd), Arrays.copyOfRange(body, contentStart + 4, contentEnd)};
    }

    private static int indexOf(byte[] haystack, byte[] needle, int from) {
        if (from < 0) return -1;
        outer:
        for (int i = from; i <= haystack.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (haystack[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
