// Stand-in for AndroidX activity's EdgeToEdge (renamed EdgeToEdgeSupport): the default navigation-bar
// scrims and the implementation chosen for this SDK level.
package unnamed;

import android.graphics.Color;

public final class EdgeToEdgeSupport {
    public static final int defaultLightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int defaultDarkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    /**
     * This starts as null, and nothing in this class picks an implementation. AndroidX's
     * enableEdgeToEdge chooses the implementation for the running SDK level on first use and then
     * keeps it.
     */
    public static EdgeToEdgeImpl impl;

    private EdgeToEdgeSupport() {
    }
}
