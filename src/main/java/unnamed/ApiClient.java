/*
 * Sends JSON requests to the server named by ServerConfig.baseUrl, and also carries several small
 * unrelated helpers: module version selection, ViewModelProvider construction, UTF-8 validation,
 * identity position mapping and screen bounds. Requests pass from the named wrappers through
 * requestJson, which fixes default timeouts, to requestWithRetry and then executeRequest, which
 * reads the reply through readLimitedString and parses it as JSON. ServerConfig.baseUrl is static
 * state shared by every instance: executeRequest reads it without locking, while requestWithRetry
 * replaces it under the ServerConfig class lock after an I/O failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient implements VersionSource, ModuleSelector {

    /**
     * Read only by toString in this class: 11 gives a fixed label, and any other value falls back
     * to Object.toString.
     */
    public final int classId;

    public ApiClient(int classId) {
        this.classId = classId;
    }

    // bit 1 of the mask selects the owner's default factory instead of the given one
    public static ViewModelProvider createDestination(ViewModelOwner owner, DefaultModelFactory defaultFactory, int mask) {
        // Starts from the caller's factory, which is used unchanged when the 2 bit of mask is
        // clear, as with mask 0 or 1.
        ModelFactory factory = defaultFactory;
        // Example: mask 3 has the 2 bit set, so a DefaultFactoryOwner's own default factory
        // replaces the argument, and any other owner gets DefaultModelFactory.INSTANCE.
        if (((mask) & 2) != 0) {
            if (owner instanceof DefaultFactoryOwner) {
                factory = ((DefaultFactoryOwner) owner).getDefaultFactory();
            } else {
                factory = DefaultModelFactory.INSTANCE;
            }
        }

        // Extras are chosen independently of the mask: a DefaultFactoryOwner supplies its own, and
        // any other owner gets EmptyModelExtras.INSTANCE.
        ModelExtras extras;
        if (owner instanceof DefaultFactoryOwner) {
            extras = ((DefaultFactoryOwner) owner).getDefaultExtras();
        } else {
            extras = EmptyModelExtras.INSTANCE;
        }

        return new ViewModelProvider(owner.getStore(), factory, extras);
    }

    public static String urlEncode(String value) throws UnsupportedEncodingException {
        // Null is treated as the empty string. Encoding is form style, so a space becomes + and a
        // comma becomes %2C.
        return URLEncoder.encode(value == null ? "" : value, StandardCharsets.UTF_8.name());
    }

    /**
     * Reads the whole stream into memory and decodes it once at the end, so a multi-byte character
     * split across two reads still decodes correctly. The stream is closed on both the normal and
     * the failing path.
     */
    public static String readLimitedString(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        String text;

        try {
            byte[] buffer = new byte[8192];
            int total = 0;

            int count;
            while((count = stream.read(buffer)) != -1) {
                total += count;
                // The cap is 24 * 1024 * 1024 = 25,165,824 bytes and is checked before the chunk
                // is written, so the buffer never grows past it. An IllegalStateException is not
                // an IOException, so requestWithRetry does not switch endpoints for an oversized
                // reply.
                if (total > 24 * 1024 * 1024) {
                    throw new IllegalStateException("Postwick response was too large");
                }

                output.write(buffer, 0, count);
            }

            text = output.toString(StandardCharsets.UTF_8.name());
        } catch (Throwable th) {
            try {
                stream.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }

            throw th;
        }

        // On the success path a failure in close propagates as an IOException and the decoded text
        // is dropped.
        stream.close();
        return text;
    }

    // Returns true when bytes[index, limit) hold well-formed UTF-8
    public static boolean isValidUtf8(int index, int limit, byte[] bytes) {
        // Skips the leading run of ASCII bytes, which are non-negative as signed bytes. An empty
        // or all-ASCII range ends with state 0 and returns true.
        while (index < limit && bytes[index] >= 0) {
            ++index;
        }

        int state;
        check: {
            while (index < limit) {
                int next = index + 1;
                // Bytes are signed here: continuation bytes 0x80..0xBF are -128..-65, which is why
                // every continuation check is <= -65.
                state = bytes[index];
                if (state < 0) {
                    if (state < -32) {
                        // two-byte sequence
                        if (next >= limit) {
                            // A two-byte lead at the very end leaves state as the negative lead
                            // byte, so the result is false.
                            break check;
                        }
                        // -62 is 0xC2, so the overlong leads 0xC0 and 0xC1 and stray continuation
                        // bytes fall through to state = -1.
                        if (state >= -62) {
                            index += 2;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                    } else if (state < -16) {
                        // three-byte sequence
                        if (next >= limit - 1) {
                            // When the range ends inside the sequence, the result is true only if
                            // Utf8Util.incompleteStateFor returns 0.
                            state = Utf8Util.incompleteStateFor(next, limit, bytes);
                            break check;
                        }
                        int third = index + 2;
                        byte second = bytes[next];
                        // For lead 0xE0 (-32) the second byte must be at least 0xA0 (-96) to
                        // reject overlong forms. For lead 0xED (-19) it must be below 0xA0 to
                        // reject the surrogates U+D800..U+DFFF.
                        if (second <= -65 && (state != -32 || second >= -96) && (state != -19 || second < -96)) {
                            index += 3;
                            if (bytes[third] <= -65) {
                                continue;
                            }
                        }
                    } else {
                        // four-byte sequence
                        if (next >= limit - 2) {
                            state = Utf8Util.incompleteStateFor(next, limit, bytes);
                            break check;
                        }
                        int third = index + 2;
                        int second = bytes[next];
                        if (second <= -65) {
                            second += 112;
                            // Adding 112 maps second bytes 0x90..0xBF to 0..47, and the lead's low
                            // four bits are moved to the top. Example: F0 90 gives 0 (valid), F0
                            // 8F gives -1 (overlong), F4 8F gives 0x3FFFFFFF >> 30 = 0, F4 90
                            // gives 1 (above U+10FFFF), and leads F5 and above never give 0.
                            if (second + (state << 28) >> 30 == 0) {
                                int fourth = index + 3;
                                if (bytes[third] <= -65) {
                                    index += 4;
                                    if (bytes[fourth] <= -65) {
                                        continue;
                                    }
                                }
                            }
                        }
                    }
                    // Any malformed byte ends the scan with -1, so the method returns false.
                    state = -1;
                    break check;
                }
                // Reached only for an ASCII byte met inside the main loop, which takes one byte.
                index = next;
            }
            state = 0;
        }
        return state == 0;
    }

    public Object apply(Object obj) {
            // This is only a cast: a byte[] or null passes through, and any other object throws
            // ClassCastException.
            return (byte[]) obj;
    }


    /**
     * Positions map one to one, matching transformedToOriginal.
     */
    public int originalToTransformed(int i) {
            return i;
    }

    public boolean isSupported(Class cls) {

            // No class is reported as supported.
            return false;

    }

    /**
     * Both version lookups delegate unchanged to ModuleVersions. select reaches them through
     * whatever VersionSource it is given, which may be this instance.
     */
    @Override
    public int getRemoteVersion(Context context, String str, boolean z) {

            return ModuleVersions.queryRemoteVersion(context, str, z);

    }

    @Override
    public int getLocalVersion(Context context, String str) {

            return ModuleVersions.queryLocalVersion(context, str);

    }

    public JSONObject getJson(String str) throws IOException {

            return requestJson("GET", str, null);

    }

    public int transformedToOriginal(int i) {

            return i;

    }




    public JSONObject fetchPackets(long sinceCounter, String mailboxes, boolean includeDeviceSync) throws IOException {
        // Example: since 42 and mailboxes "a,b" give /packets?since=42&mailboxes=a%2Cb&limit=250.
        // A null mailboxes value is sent as an empty parameter.
        String path = "/packets?since=" + sinceCounter + "&mailboxes=" + urlEncode(mailboxes) + "&limit=" + Math.min(250, 250);
        // The device-sync flag is appended after limit only when requested, and the request uses
        // the default timeouts and endpoint retry.
        return this.getJson(includeDeviceSync ? path + "&includeDeviceSync=1" : path);
    }

    @Override
    public CounterTriple select(Context context, String moduleId, final VersionSource versions) {
        CounterTriple result = new CounterTriple();
        // A non-zero local version wins: second becomes -1 and the remote version is never
        // queried, so third keeps whatever CounterTriple starts with.
        if ((result.first = versions.getLocalVersion(context, moduleId)) != 0) {
            result.second = -1;
                    return result;
        } else {
            // Example: local 0 and remote 7 give first 0, third 7 and second 1. If both are 0,
            // second is left as constructed.
            if ((result.third = versions.getRemoteVersion(context, moduleId, true)) != 0) {
                result.second = 1;
            }
            return result;
        }
    }

    public void registerMailbox(String claimCode, JSONObject registration) throws IOException, JSONException {
        // The registration is nested under a registration key. The server's JSON reply is dropped,
        // so only a thrown exception signals failure.
        JSONObject request = (new JSONObject()).put("registration", registration);
        // A claim code of "  ABC " is sent as "ABC". Null, empty or whitespace-only codes leave
        // out premiumClaimCode entirely.
        if (claimCode != null && !claimCode.trim().isEmpty()) {
            request.put("premiumClaimCode", claimCode.trim());
        }

        this.requestJson("POST", "/mail/v1/register", request);
    }

    public JSONObject requestJson(String method, String path, JSONObject body) throws IOException {
        // Sends no Authorization header and uses an 8 s connect timeout and a 15 s read timeout.
        return this.requestWithRetry(method, path, body, (String)null, 8000, 15000);
    }

    /**
     * Tries the current base URL once. On an IOException it asks ServerConfig for another endpoint
     * and tries at most once more. An exception from the second attempt propagates unchanged, and
     * exceptions that are not IOExceptions are never retried.
     */
    public JSONObject requestWithRetry(String method, String path, JSONObject body, String authorization, int connectTimeout, int readTimeout) throws IOException {
        try {
            return this.executeRequest(method, path, body, authorization, connectTimeout, readTimeout);
        } catch (IOException failure) {
            String[] endpoints = ServerConfig.endpoints;
            String endpoint;
            // Holding the ServerConfig class lock makes picking the next endpoint and publishing
            // it as baseUrl a single step for threads that lock the same class.
            synchronized(ServerConfig.class) {
                endpoint = ServerConfig.nextEndpoint();
                // If the next endpoint equals the current base URL it is left as is, yet the
                // request is still repeated against it.
                if (endpoint != null && !endpoint.equals(ServerConfig.baseUrl)) {
                    ServerConfig.baseUrl = endpoint;
                }
            }

            // A null endpoint leaves nowhere else to try, so the original failure is rethrown.
            if (endpoint == null) {
                throw failure;
            } else {
                return this.executeRequest(method, path, body, authorization, connectTimeout, readTimeout);
            }
        }
    }

    public JSONObject executeRequest(String method, String path, JSONObject body, String authorization, int connectTimeout, int readTimeout) throws IOException {
        // baseUrl is read fresh on each call, so a retry after requestWithRetry switched endpoints
        // goes to the new server.
        URL url = new URL(ServerConfig.baseUrl + path);
        // A non-HTTPS base URL is refused with an IllegalStateException, which requestWithRetry
        // does not retry.
        if (!"https".equalsIgnoreCase(url.getProtocol())) {
            throw new IllegalStateException("Postwick control traffic requires HTTPS");
        }

        HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        // Timeouts are floored: a connectTimeout of 1000 becomes 3000 ms and a readTimeout of 2000
        // becomes 5000 ms, while larger values pass through.
        connection.setConnectTimeout(Math.max(3000, connectTimeout));
        connection.setReadTimeout(Math.max(5000, readTimeout));
        connection.setRequestMethod(method);
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Cache-Control", "no-store");
        connection.setRequestProperty("User-Agent", "Postwick-Courier-Android/0.54.78");
        // A null, empty or whitespace-only authorization sends no header. Any other value is
        // trimmed.
        if (authorization != null && !authorization.trim().isEmpty()) {
            connection.setRequestProperty("Authorization", authorization.trim());
        }

        OutputStream output;
        if (body != null) {
            // The length comes from the UTF-8 bytes, not the string length, so an é in the body
            // counts as 2 bytes.
            byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
            // setDoOutput and fixed-length mode must be set before getOutputStream opens the
            // connection, because HttpURLConnection rejects them afterwards.
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(bytes.length);
            connection.setRequestProperty("Content-Type", "application/json");
            output = connection.getOutputStream();

            try {
                output.write(bytes);
            } catch (Throwable th) {
                if (output != null) {
                    try {
                        output.close();
                    } catch (Throwable closeFailure) {
                        th.addSuppressed(closeFailure);
                    }
                }

                throw th;
            }

            output.close();
        }

        int responseCode = connection.getResponseCode();
        InputStream input;
        // Status 400 and above is read from the error stream so the server's error JSON can be
        // parsed. That stream may be null.
        if (responseCode >= 400) {
            input = connection.getErrorStream();
        } else {
            input = connection.getInputStream();
        }

        String rawPayload;
        // A missing body, and an empty one below, parse as an empty object, so the error message
        // falls back to its default.
        if (input == null) {
            rawPayload = "{}";
        } else {
            rawPayload = readLimitedString(input);
        }
        connection.disconnect();

        JSONObject json;
        try {
            json = new JSONObject(rawPayload.isEmpty() ? "{}" : rawPayload);
        } catch (Exception parseFailure) {
            // An unparsable body goes to DispatchHelper.throwIllegalStateWithMessage. The null
            // return is reached only if that call returns normally.
            DispatchHelper.throwIllegalStateWithMessage("Postwick returned an invalid response");
            return null;
        }

        // Only 2xx returns the parsed object. Any other status, for example 503 with
        // {"error":"busy"}, becomes a MailUnavailableException carrying the code and "busy".
        if (responseCode >= 200 && responseCode < 300) {
            return json;
        } else {
            throw new MailUnavailableException(responseCode, json.optString("error", "Postwick Courier is temporarily unavailable"));
        }
    }

    public void sendExternal(JSONObject submission) throws IOException, JSONException {
        // Uses a 15 s connect timeout and a 60 s read timeout instead of the defaults, and nests
        // the submission under a submission key. The reply is dropped.
        this.requestWithRetry("POST", "/mail/v1/external/send", (new JSONObject()).put("submission", submission), (String)null, 15000, 60000);
    }

    public void postPacket(JSONObject packetObject) throws IOException {
        // Posts the packet object as the whole body with the default timeouts. The reply is
        // dropped.
        requestJson("POST", "/packets", packetObject);
    }

    // The same requests under the names other callers use.
    public JSONObject get(String path) throws IOException { return getJson(path); }
    public JSONObject request(String method, String path, JSONObject body) throws IOException { return requestJson(method, path, body); }
    public JSONObject send(String method, String path, JSONObject body) throws IOException { return requestJson(method, path, body); }
    public void send(JSONObject packet) throws IOException { postPacket(packet); }
    public void sendPacket(JSONObject packet) throws IOException { postPacket(packet); }
    /**
     * This is the only alias that passes an authorization value and custom timeouts through, and
     * it still gets the endpoint retry.
     */
    public JSONObject sendWithTimeouts(String method, String path, JSONObject body, String authorization, int connectTimeout, int readTimeout) throws IOException { return requestWithRetry(method, path, body, authorization, connectTimeout, readTimeout); }
    public void claimAddress(String claimCode, JSONObject registration) throws IOException, JSONException { registerMailbox(claimCode, registration); }
    public void uploadProfile(String claimCode, JSONObject registration) throws IOException, JSONException { registerMailbox(claimCode, registration); }

    @Override
    public String toString() {
        switch (classId) {
            case 11:
                return "SharingStarted.Lazily";
            default:
                return super.toString();
        }
    }

    public boolean isCustomSequence(CharSequence charSequence) {
        // False for null as well as for any CharSequence that is not a SpannableBase.
        return charSequence instanceof SpannableBase;
    }

    public void getScreenBounds(View view, Rect bounds) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        // Fills bounds with the whole display size in pixels from origin 0,0, taken from the
        // view's resources, wherever the view sits.
        bounds.set(0, 0, metrics.widthPixels, metrics.heightPixels);
    }
}
