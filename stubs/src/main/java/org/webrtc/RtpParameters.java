// Stand-in for WebRTC's org.webrtc.RtpParameters: the encodings of one sender.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class RtpParameters {
    /**
     * WebRTC's Encoding also has active, scaleResolutionDownBy and more; this stub has two fields.
     */
    public static class Encoding {
        public Integer maxBitrateBps;
        public Integer maxFramerate;
    }

    public final List<Encoding> encodings;

    RtpParameters(List<Encoding> encodings) {
        this.encodings = encodings;
    }

    RtpParameters copy() {
        List<Encoding> list = new ArrayList<>();
        for (Encoding encoding : encodings) {
            Encoding copy = new Encoding();
            copy.maxBitrateBps = encoding.maxBitrateBps;
            copy.maxFramerate = encoding.maxFramerate;
            list.add(copy);
        }
        return new RtpParameters(list);
    }
}
