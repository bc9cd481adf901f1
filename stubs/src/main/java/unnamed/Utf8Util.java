package unnamed;

/**
 * Stands in for protobuf-lite's Utf8 helper under the name the renamed code uses: the decoder state
 * for a multi-byte sequence cut off at limit. index is just past the lead byte; -1 means the bytes
 * present are already malformed, any other non-zero value that the sequence is incomplete.
 */
public final class Utf8Util {
    private Utf8Util() {
    }

    public static int incompleteStateFor(int index, int limit, byte[] bytes) {
        int lead = bytes[index - 1];
        // A lead byte above 0xF4 starts no valid sequence.
        if (lead > (byte) 0xF4) return -1;
        for (int i = index; i < limit; i++) {
            // Continuation bytes are 0x80..0xBF.
            if (bytes[i] > (byte) 0xBF) return -1;
        }
        // Returns only the lead byte; protobuf also packs the continuation bytes in.
        return lead;
    }
}
