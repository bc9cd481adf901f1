/*
 * Builds FirelogOptions for a library name and resolves them through one lazily created
 * SettingsCache shared by all callers; also holds a 16-bit reduction helper.
 */
package unnamed;

public abstract class FirelogSettings {
    public static SettingsCache settingsCache;

    public static synchronized FirelogSettingsValue getOrCreateSettings(String str) {
        // Bit 0 marks enableFirelog as set, bit 1 marks firelogEventType as set.
        byte b = (byte) ((byte) (0 | 1) | 2);
        // b always evaluates to 3, so only a null str reaches the throw, and its message then
        // names only libraryName.
        if (b != 3 || str == null) {
            StringBuilder sb = new StringBuilder();
            if (str == null) {
                sb.append(" libraryName");
            }
            if ((b & 1) == 0) {
                sb.append(" enableFirelog");
            }
            if ((b & 2) == 0) {
                sb.append(" firelogEventType");
            }
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        FirelogOptions firelogOptions = new FirelogOptions(str, 1);
        synchronized (FirelogSettings.class) {
            SettingsCache cache = settingsCache;
            // The cache is created on the first call, and later calls reuse the same instance
            // under the class lock.
            if (cache == null) {
                cache = new SettingsCache(2);
                settingsCache = cache;
            }
            return (FirelogSettingsValue) cache.get(firelogOptions);
        }
    }

    /**
     * 62209 times 3329 is 1 modulo 65536, so i minus t times 3329 has zero low 16 bits and the
     * right shift by 16 divides exactly.
     */
    public static short montgomeryReduce(int i) {
        return (short) ((i - ((short) (i * 62209)) * 3329) >> 16);
    }
}
