// Stand-in for OkHttp's okhttp3.internal.Util (renamed ConfigUtils): checkDuration, which turns a
// timeout into whole milliseconds and refuses negative or overflowing values; hands on to OkHttp.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ConfigUtils {
    private ConfigUtils() {
    }

    public static int getDuration(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}
