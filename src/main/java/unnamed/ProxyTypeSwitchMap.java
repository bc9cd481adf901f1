/*
 * Maps Proxy.Type ordinals to switch indices: DIRECT to 1, HTTP to 2, and others, such as SOCKS,
 * to 0.
 */
package unnamed;

import java.net.Proxy;

public abstract class ProxyTypeSwitchMap {

    public static final int[] $SwitchMap$java$net$Proxy$Type;

    static {
        int[] map = new int[Proxy.Type.values().length];
        // A constant missing at run time is skipped, and its slot is left 0.
        try {
            map[Proxy.Type.DIRECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Proxy.Type.HTTP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$java$net$Proxy$Type = map;
    }
}
