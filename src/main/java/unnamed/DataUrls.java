/*
 * Static helpers that recognise a data URL, decode its payload to bytes, or pass it to a viewer
 * app.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * RFC 2397 data URLs in attachment links: "data:[type][;base64],payload".
 */
public final class DataUrls {
    private DataUrls() {
    }

    public static boolean isDataUrl(String url) {
        // Leading spaces and case are ignored, so " DATA:,x" counts.
        return url.trim().toLowerCase(Locale.ROOT).startsWith("data:");
    }

    // The payload after the first comma, base64-decoded when the header says so and
    // percent-decoded otherwise.
    public static byte[] decode(String url) throws Exception {
        String trimmed = url.trim();
        int comma = trimmed.indexOf(',');
        if (comma < 0) {
            throw new IllegalArgumentException("Malformed data URL");
        }
        // This assumes the text starts with "data:", as isDataUrl checks; the header is everything
        // between that prefix and the first comma.
        String header = trimmed.substring(5, comma).toLowerCase(Locale.ROOT);
        String payload = trimmed.substring(comma + 1);
        if (header.endsWith(";base64")) {
            // Android's Base64 throws IllegalArgumentException on a malformed payload.
            return Base64.decode(payload, Base64.DEFAULT);
        }
        // Percent escapes are decoded and '+' becomes a space, so "data:,a%20b" yields the UTF-8
        // bytes of "a b".
        return URLDecoder.decode(payload, "UTF-8").getBytes(StandardCharsets.UTF_8);
    }

    // Hands the URL itself to a viewer that can show it.
    public static void open(Context context, String url) {
        // NEW_TASK lets a non-activity context start the viewer; if no app can handle the URL,
        // startActivity throws.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
