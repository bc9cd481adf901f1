package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.StandInServer;

/** PacketPage's cursor walks the stand-in relay's real /packets pages without losing a packet. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RelayPacketPageTest {
    private static final String RELAY = "https://node2.relay.example/packets";

    @Before
    public void startServer() throws Exception {
        StandInServer.start();
    }

    @Test
    public void cursorPagesThroughRelayedPackets() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        // A 256-bit EC key is a P-256 key, matching the crv the JWK declares; one key signs all
        // three packets.
        KeyPair key = generator.generateKeyPair();
        // A mailbox id unique per run, so the query matches only this test's packets.
        String mailbox = "qmb_" + System.nanoTime();
        for (int i = 1; i <= 3; i++) {
            // Posted in order as mailpkt_1 to mailpkt_3, so mailpkt_3 is the one left for the
            // second page.
            call("POST", RELAY, signedPacket(key, "mailpkt_" + i + mailbox, mailbox));
        }

        // %d receives since for each page; limit 2 forces the three packets across two pages.
        String query = RELAY + "?since=%d&mailboxes=" + mailbox + "&limit=2";
        PacketPage first = PacketPage.parsePage(call("GET", String.format(query, 0L), null), 0L);
        assertEquals(2, first.packets.length());
        assertTrue(first.hasMore);
        // The cursor equals relayReceivedAt of the page's last packet.
        assertEquals(first.packets.getJSONObject(1).getLong("relayReceivedAt"), first.nextCursor);

        // The previous cursor is both the since in the URL and the fallback passed to parsePage.
        PacketPage second = PacketPage.parsePage(call("GET", String.format(query, first.nextCursor), null), first.nextCursor);
        assertEquals(1, second.packets.length());
        assertFalse(second.hasMore);
        assertEquals("mailpkt_3" + mailbox, second.packets.getJSONObject(0).getString("id"));
        assertTrue(second.nextCursor > first.nextCursor);

        // Past the last packet the relay returns nothing and the cursor stays the same, so asking
        // again with it stays in place.
        PacketPage none = PacketPage.parsePage(call("GET", String.format(query, second.nextCursor), null), second.nextCursor);
        assertEquals(0, none.packets.length());
        assertEquals(second.nextCursor, none.nextCursor);
    }

    /** A v2 packet signed the way AddressParser signs (ECDSA P-256, raw r||s, canonical array). */
    private static JSONObject signedPacket(KeyPair key, String id, String mailbox) throws Exception {
        // x and y of the public point become 32-byte base64url strings, and the same JWK is used
        // as both signing and agreement key.
        ECPublicKey pub = (ECPublicKey) key.getPublic();
        JSONObject jwk = new JSONObject().put("kty", "EC").put("crv", "P-256")
                .put("x", b64url(pub.getW().getAffineX())).put("y", b64url(pub.getW().getAffineY()));
        // tuple lists kty, crv, x and y in a fixed order and stands in for each key inside the
        // canonical array.
        JSONArray tuple = new JSONArray().put("EC").put("P-256").put(jwk.getString("x")).put(jwk.getString("y"));
        long createdAt = System.currentTimeMillis();
        // The signed array lists 2 for v, type, id, sender id and name, chat, recipient,
        // recipients, mailboxes, body, createdAt, both key tuples and a final empty-string entry.
        // expiresAt is not part of it.
        String canonical = new JSONArray().put(2).put("quietline-packet").put(id).put("qm2_sender").put("Sender")
                .put("mail-thread").put("qm2_peer").put(new JSONArray().put("qm2_peer")).put(new JSONArray().put(mailbox))
                .put("sealed").put(createdAt).put(tuple).put(tuple).put("").toString();
        // P1363 format yields raw r||s, 64 bytes for P-256, rather than DER.
        Signature signer = Signature.getInstance("SHA256withECDSAinP1363Format");
        signer.initSign(key.getPrivate());
        signer.update(canonical.getBytes(StandardCharsets.UTF_8));
        // signature uses standard padded Base64, while x and y use URL-safe Base64 without
        // padding; expiresAt is createdAt plus 60,000 ms.
        return new JSONObject().put("v", 2).put("type", "quietline-packet").put("id", id).put("senderId", "qm2_sender")
                .put("senderName", "Sender").put("chatId", "mail-thread").put("recipientId", "qm2_peer")
                .put("recipientIds", new JSONArray().put("qm2_peer")).put("mailboxIds", new JSONArray().put(mailbox))
                .put("body", "sealed").put("createdAt", createdAt).put("expiresAt", createdAt + 60_000)
                .put("signingPublic", jwk).put("agreementPublic", jwk)
                .put("signature", Base64.getEncoder().encodeToString(signer.sign()));
    }

    /**
     * toByteArray is big-endian two's complement, so a coordinate with its top bit set comes out
     * as 33 bytes with a leading zero, and a small one as fewer than 32. Copying the last up to 32
     * bytes right-aligned into a zeroed array always gives exactly 32: 33 bytes drop the leading
     * zero, and 31 bytes land at offsets 1 to 31.
     */
    private static String b64url(BigInteger value) {
        byte[] bytes = value.toByteArray();
        byte[] fixed = new byte[32];
        int length = Math.min(32, bytes.length);
        System.arraycopy(bytes, bytes.length - length, fixed, 32 - length, length);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(fixed);
    }

    /**
     * Sends body as UTF-8 JSON when present and sends nothing for a GET.
     */
    private static JSONObject call(String method, String url, JSONObject body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = connection.getResponseCode();
        // For codes 400 and up the error stream is read, so the server's text becomes the
        // assertion message when the code is not 200.
        try (InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(text, 200, code);
            return new JSONObject(text);
        }
    }
}
