// Stand-in for WebRTC's org.webrtc.MediaConstraints: key/value constraints for offers and sources.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        public final String key;
        public final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    /**
     * WebRTC's class also has an optional list; this stub keeps mandatory constraints only.
     */
    public final List<KeyValuePair> mandatory = new ArrayList<>();

    /** The value of a mandatory constraint, or null. */
    String find(String key) {
        for (KeyValuePair pair : mandatory) {
            if (pair.key.equals(key)) return pair.value;
        }
        return null;
    }
}
