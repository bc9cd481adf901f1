package unnamed;

import android.util.Log;

import java.util.Locale;

/**
 * Stands in for Play services' Logger (a tag and a message prefix) as the sign-in code uses it:
 * debug messages, with any arguments formatted in, go to the log under the tag.
 */
public final class GmsLogger {
    public final String tag;
    public final String prefix;

    public GmsLogger(String tag, String... prefixes) {
        this.tag = tag;
        this.prefix = prefixes.length == 0 ? "" : "[" + String.join(",", prefixes) + "] ";
    }

    public void debug(String message, Object... args) {
        Log.d(tag, prefix + (args.length == 0 ? message : String.format(Locale.US, message, args)));
    }
}
