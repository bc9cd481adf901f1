/*
 * Checks SecureMailCrypto and AddressParser together on accounts built in memory with fresh keys.
 * It covers sealing and opening mail in the post-quantum and classic modes, the double signatures
 * on a registration packet, and the words-based recovery capsule. Every case pairs a success with
 * failures: the wrong identity, one flipped Base64 character, a swapped public key or the wrong
 * words must throw or fail verification. No server is involved; packets are built, changed and
 * checked only as JSON objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.util.Base64;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SecureMailCryptoTest {
    /**
     * Builds a v2 account with a qmb_ mailbox id from randomId(24) and a freshly generated key set
     * under crypto, so each call gives a distinct identity.
     */
    private static JSONObject account(String name, String accountId) throws Exception {
        return new JSONObject().put("v", 2).put("accountId", accountId).put("address", name + "@brightpost.example")
                .put("displayName", name).put("mailboxId", "qmb_" + SecureMailCrypto.randomId(24))
                .put("crypto", SecureMailCrypto.generateKeys());
    }

    /**
     * Changes the second-to-last character, because the last is often = padding. Swapping it
     * between A and B alters the decoded bytes while keeping the string's shape: for "xyzA=" the
     * result is "xyzB=".
     */
    private static String flipLastChar(String base64) {
        char last = base64.charAt(base64.length() - 2);
        return base64.substring(0, base64.length() - 2) + (last == 'A' ? 'B' : 'A') + base64.substring(base64.length() - 1);
    }

    /** A hybrid (ECDH + ML-KEM-768) sealed mail opens for its recipient only, and not once a byte changed. */
    @Test
    public void sealedMailOpensOnlyForRecipient() throws Exception {
        JSONObject alice = account("alice", "qm2_alice");
        JSONObject bob = account("bob", "qm2_bob");
        JSONObject carol = account("carol", "qm2_carol");
        // 1184 bytes is the ML-KEM-768 public key size, so the account publishes a key of that
        // parameter set.
        assertEquals(1184, Base64.decode(bob.getJSONObject("crypto").getJSONObject("mlkem").getString("public"), Base64.DEFAULT).length);

        JSONObject body = new JSONObject().put("message", new JSONObject().put("subject", "Quarterly plan"));
        JSONObject packet = SecureMailCrypto.sealPacket(alice, SecureMailCrypto.publicProfile(bob), "thread_1", "mail-message", body);
        // The sealed part sits two levels down: body is a JSON string whose payload holds another
        // payload, and that inner object records the mode.
        JSONObject sealed = new JSONObject(packet.getString("body")).getJSONObject("payload").getJSONObject("payload");
        assertEquals("direct-pq", sealed.getString("mode"));

        // openMail yields the decrypted envelope as header and the sender's identity, with its
        // fingerprint, as payload.
        ActionWrapper opened = AddressParser.openMail(bob, packet, new ArrayList<>());
        JSONObject envelope = (JSONObject) opened.header;
        assertEquals("Quarterly plan", envelope.getJSONObject("payload").getJSONObject("message").getString("subject"));
        assertEquals(alice.getJSONObject("crypto").getString("fingerprint"), ((JSONObject) opened.payload).getString("fingerprint"));

        // Bob's ids with another identity's keys cannot open it.
        JSONObject impostor = new JSONObject(bob.toString()).put("crypto", carol.getJSONObject("crypto"));
        assertThrows(Exception.class, () -> AddressParser.openMail(impostor, packet, new ArrayList<>()));

        // One changed ciphertext byte, even in a packet the sender signed again, is refused.
        JSONObject outer = new JSONObject(packet.getString("body"));
        JSONObject inner = outer.getJSONObject("payload").getJSONObject("payload");
        inner.put("data", flipLastChar(inner.getString("data")));
        JSONObject tampered = new JSONObject(packet.toString()).put("body", outer.toString());
        // Re-signing makes the outer signatures valid again, so the refusal can only come from the
        // sealed data itself.
        JSONObject resigned = AddressParser.resignPacket(alice.getJSONObject("crypto"), tampered);
        assertThrows(Exception.class, () -> AddressParser.openMail(bob, resigned, new ArrayList<>()));

        // A recipient that publishes no ML-KEM key gets the classic ECDH mode, which opens the same way.
        JSONObject classicProfile = SecureMailCrypto.publicProfile(bob);
        // Removing mlkemPublic from Bob's published identity is what makes sealPacket fall back to
        // direct mode.
        classicProfile.getJSONObject("identity").remove("mlkemPublic");
        JSONObject classic = SecureMailCrypto.sealPacket(alice, classicProfile, "thread_1", "mail-message", body);
        assertEquals("direct", new JSONObject(classic.getString("body")).getJSONObject("payload").getJSONObject("payload").getString("mode"));
        assertEquals("Quarterly plan", ((JSONObject) AddressParser.openMail(bob, classic, new ArrayList<>()).header)
                .getJSONObject("payload").getJSONObject("message").getString("subject"));
        assertThrows(Exception.class, () -> AddressParser.openMail(impostor, classic, new ArrayList<>()));
    }

    /** Packets carry ECDSA and deterministic ML-DSA-65 signatures; any change to the body or either signature fails. */
    @Test
    public void signedPacketVerifiesAndTamperedIsRejected() throws Exception {
        JSONObject alice = account("alice", "qm2_alice");
        JSONObject packet = SecureMailCrypto.buildRegistration(alice);
        // An untouched registration packet must verify.
        assertTrue(AddressParser.verifyPacket(packet));
        // 1952 bytes is the ML-DSA-65 public key size.
        assertEquals(1952, Base64.decode(packet.getString("mldsaPublic"), Base64.DEFAULT).length);
        // Signing the same packet again must reproduce the identical ML-DSA signature.
        assertEquals(packet.getString("mldsaSignature"), AddressParser.resignPacket(alice.getJSONObject("crypto"), packet).getString("mldsaSignature"));

        // Changing only the address inside the signed body must break verification.
        JSONObject body = new JSONObject(packet.getString("body")).put("address", "mallory@brightpost.example");
        assertFalse(AddressParser.verifyPacket(new JSONObject(packet.toString()).put("body", body.toString())));
        assertFalse(AddressParser.verifyPacket(new JSONObject(packet.toString()).put("mldsaSignature", flipLastChar(packet.getString("mldsaSignature")))));
        JSONObject other = account("bob", "qm2_bob");
        // Swapping in another account's genuine ML-DSA public key also fails, so the key must
        // match the signature, not merely be well formed.
        String otherPublic = AddressParser.toPublicIdentity(other.getJSONObject("crypto")).getString("mldsaPublic");
        assertFalse(AddressParser.verifyPacket(new JSONObject(packet.toString()).put("mldsaPublic", otherPublic)));
    }

    /** The recovery capsule opens with the account's six words (as typed, any spacing or case) and not with others. */
    @Test
    public void recoveryCapsuleOpensOnlyWithItsWords() throws Exception {
        String words = "orbit candle meadow flint harbor velvet";
        // The account id is derived from the six words, and the words are kept on the account so
        // the capsule can be built from it.
        JSONObject alice = account("alice", SecureMailCrypto.accountIdFromWords(words)).put("recoveryWords", words);
        JSONObject capsule = AddressParser.buildRecoveryPacket(alice);
        // The capsule's senderId equals the lookup id derived from the words, so the words alone
        // locate it.
        assertEquals(capsule.getString("senderId"), SecureMailCrypto.recoveryLookupId(words));

        // Leading, trailing and doubled spaces plus the capitals in Orbit and VELVET still give
        // back the same account.
        JSONObject restored = SecureMailCrypto.openRecoveryCapsule("  Orbit candle  meadow flint harbor VELVET ", capsule);
        assertEquals(alice.getString("accountId"), restored.getString("accountId"));
        // The restored key set must match the original exactly, compared as whole JSON text.
        assertEquals(alice.getJSONObject("crypto").toString(), restored.getJSONObject("crypto").toString());

        // Changing only the last word, velvet to violet, must fail to open the capsule and gives a
        // different lookup id.
        assertThrows(Exception.class, () -> SecureMailCrypto.openRecoveryCapsule("orbit candle meadow flint harbor violet", capsule));
        assertNotEquals(alice.getString("accountId"), SecureMailCrypto.recoveryLookupId("orbit candle meadow flint harbor violet"));
    }
}
