/*
 * Exercises PacketPage.parsePage on hand-built bodies. It checks which timestamp field feeds the
 * cursor, that a since value later than every packet is kept, and what a body without packets
 * yields.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PacketPageTest {
    /**
     * Builds a packet with id "p" plus the time, holding that time only under the given field
     * name.
     */
    private static JSONObject packet(String key, long at) throws Exception {
        return new JSONObject().put("id", "p" + at).put(key, at);
    }

    /** The relay cursor follows relayReceivedAt (else createdAt) and never moves behind `since`. */
    @Test
    public void relayCursorNeverMovesBackwards() throws Exception {
        JSONObject body = new JSONObject().put("packets", new JSONArray()
                .put(packet("relayReceivedAt", 500)).put(packet("createdAt", 900)));
        // With since 100 the cursor takes the latest time seen, 900 from the createdAt packet.
        PacketPage page = PacketPage.parsePage(body, 100);
        assertEquals(900, page.nextCursor);
        assertEquals(2, page.packets.length());

        // since 5000 is past both 500 and 900, so the cursor stays at 5000.
        PacketPage older = PacketPage.parsePage(body, 5000);
        assertEquals(5000, older.nextCursor);

        // No packets array: cursor stays at since 42, latestTimestamp is 0 and no further page is
        // reported.
        PacketPage empty = PacketPage.parsePage(new JSONObject(), 42);
        assertEquals(42, empty.nextCursor);
        assertEquals(0, empty.latestTimestamp);
        assertFalse(empty.hasMore);
    }
}
