/*
 * Holds one page of packets parsed from a JSON response, together with its has-more flag, newest
 * packet timestamp and the cursor for the next request.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PacketPage {
    public final boolean hasMore;
    public final long latestTimestamp;
    public final long nextCursor;
    public final JSONArray packets;

    public PacketPage(JSONArray jSONArray, boolean z, long j, long j2) {
        this.packets = jSONArray;
        this.hasMore = z;
        this.latestTimestamp = j;
        this.nextCursor = j2;
    }

    /**
     * A missing "packets" yields an empty array, and a missing "hasMore" yields false.
     */
    public static PacketPage parsePage(JSONObject jSONObject, long j) {
        JSONArray optJSONArray = jSONObject.optJSONArray("packets");
        if (optJSONArray == null) {
            optJSONArray = new JSONArray();
        }
        JSONArray jSONArray = optJSONArray;
        boolean optBoolean = jSONObject.optBoolean("hasMore", false);
        if (jSONObject.has("limit")) {
            int optInt = jSONObject.optInt("limit", 250);
            if (optInt > 0) {
                Math.min(optInt, 250);
            }
        }
        long j2 = 0;
        long j3 = 0;
        for (int i = 0; i < jSONArray.length(); i++) {
            j3 = Math.max(j3, getPacketTimestamp(jSONArray.optJSONObject(i)));
        }
        // With timestamps 100 and 300 and j of 200, the next cursor is 300. With no positive
        // timestamp it is j, but not below 0. latestTimestamp is the newest time, or 0.
        long max = j3 <= 0 ? Math.max(0L, j) : Math.max(j, j3);
        long j4 = Long.MAX_VALUE;
        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
            long packetTimestamp = getPacketTimestamp(jSONArray.optJSONObject(i2));
            if (packetTimestamp > 0) {
                j4 = Math.min(j4, packetTimestamp);
            }
            j2 = Math.max(j2, packetTimestamp);
        }
        return new PacketPage(jSONArray, optBoolean, j2, max);
    }

    public static long getPacketTimestamp(JSONObject jSONObject) {
        if (jSONObject == null) {
            return 0L;
        }
        long optLong = jSONObject.optLong("relayReceivedAt", 0L);
        // relayReceivedAt wins when positive; otherwise createdAt, or 0 if absent or for a null
        // packet.
        return optLong > 0 ? optLong : jSONObject.optLong("createdAt", 0L);
    }
}
