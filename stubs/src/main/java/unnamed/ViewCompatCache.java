// Stand-in for AndroidX core's ViewCompat static view-keyed cache (renamed ViewCompatCache), read
// by MailCallActivity before it installs an inset listener.
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatCache {
    public static final WeakHashMap cache = new WeakHashMap();

    private ViewCompatCache() {
    }
}
