// Stand-in for the product's servers (part of the one stand-in server, see StandInServer): the
// signature checks a real node makes on what the app sends (packets, proofs, meeting requests),
// and the opening of sealed packets addressed to the stand-in mail gateway. The canonical forms
// are the app's own (AddressParser); the key derivations are the ones it seals with.
package stubs.server;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AddressParser;

final class Proofs {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Proofs() {
    }

    static String randomToken(int byteCount) {
        byte[] value = new byte[byteCount];
        RANDOM.nextBytes(value);
        return b64url(value);
    }

    static String b64url(byte[] value) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(value);
    }

    static byte[] sha256(byte[] value) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(value);
    }

    static String sha256Hex(byte[] value) throws Exception {
        StringBuilder out = new StringBuilder();
        for (byte b : sha256(value)) out.append(String.format("%02x", b & 0xff));
        return out.toString();
    }

    /** A packet's ECDSA P-256 signature over its canonical text, with a matching fingerprint. */
    static boolean verifyPacket(JSONObject packet) {
        try {
            JSONObject signing = packet.optJSONObject("signingPublic");
            JSONObject agreement = packet.optJSONObject("agreementPublic");
            if (signing == null || agreement == null || packet.optString("signature").isEmpty()) return false;
            String expected = packet.optString("identityFingerprint");
            if (!expected.isEmpty() && !expected.equals(fingerprint(agreement, signing))) return false;
            byte[] raw = Base64.getMimeDecoder().decode(packet.getString("signature"));
            return verifyRaw(signing, AddressParser.canonicalPacketText(packet).getBytes(StandardCharsets.UTF_8), raw);
        } catch (Exception e) {
            return false;
        }
    }

    /** A raw r||s ECDSA-SHA256 signature, as the app writes them. */
    static boolean verifyRaw(JSONObject publicJwk, byte[] message, byte[] raw) throws Exception {
        if (raw.length != 64) return false;
        Signature verifier = Signature.getInstance("SHA256withECDSAinP1363Format");
        verifier.initVerify(publicKey(publicJwk));
        verifier.update(message);
        return verifier.verify(raw);
    }

    static PublicKey publicKey(JSONObject jwk) throws Exception {
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECPoint point = new ECPoint(new BigInteger(1, Base64.getUrlDecoder().decode(jwk.getString("x"))),
                new BigInteger(1, Base64.getUrlDecoder().decode(jwk.getString("y"))));
        return KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, parameters.getParameterSpec(ECParameterSpec.class)));
    }

    /** The public JWK form the app publishes (its toJwkForUse). */
    static JSONObject jwk(ECPublicKey key, boolean signing) throws JSONException {
        return new JSONObject().put("kty", "EC").put("crv", "P-256")
                .put("x", b64url(fixed32(key.getW().getAffineX().toByteArray())))
                .put("y", b64url(fixed32(key.getW().getAffineY().toByteArray())))
                .put("ext", true).put("key_ops", signing ? new JSONArray().put("verify") : new JSONArray());
    }

    static boolean sameKey(JSONObject a, JSONObject b) {
        return a != null && b != null && a.optString("x").equals(b.optString("x")) && a.optString("y").equals(b.optString("y"));
    }

    static String fingerprint(JSONObject agreementPublic, JSONObject signingPublic) throws Exception {
        JSONArray tuple = new JSONArray().put(normalizedTuple(agreementPublic)).put(normalizedTuple(signingPublic));
        StringBuilder canonical = new StringBuilder();
        AddressParser.appendCanonicalJson(canonical, tuple);
        return b64url(Arrays.copyOf(sha256(canonical.toString().getBytes(StandardCharsets.UTF_8)), 18));
    }

    private static JSONArray normalizedTuple(JSONObject key) throws JSONException {
        return new JSONArray().put(key.optString("kty", "EC")).put(key.optString("crv", "P-256"))
                .put(key.getString("x")).put(key.getString("y"));
    }

    /** Opens a "direct" (v2) sealed packet with the recipient's agreement key; returns the envelope. */
    static JSONObject openDirect(PrivateKey agreementKey, JSONObject packet, String recipientId) throws Exception {
        JSONObject outer = new JSONObject(packet.getString("body")).optJSONObject("payload");
        if (outer == null || !"secure-mail".equals(outer.optString("kind"))) throw new IllegalArgumentException("Mail envelope is invalid.");
        JSONObject sealed = outer.getJSONObject("payload");
        if (sealed.optInt("v") != 2 || !"direct".equals(sealed.optString("mode"))) throw new IllegalArgumentException("The gateway opens direct envelopes only.");
        String chatId = packet.optString("chatId");
        String senderId = packet.optString("senderId");
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(agreementKey);
        agreement.doPhase(publicKey(packet.getJSONObject("agreementPublic")), true);
        String[] ids = {senderId, recipientId};
        Arrays.sort(ids);
        byte[] salt = sha256(("quietline-mesh:" + ids[0] + ":" + ids[1]).getBytes(StandardCharsets.UTF_8));
        byte[] key = hkdf(fixed32(agreement.generateSecret()), salt, ("quietline-envelope-v2:" + chatId).getBytes(StandardCharsets.UTF_8));
        String aad = new JSONArray().put(2).put("direct").put(chatId).put(senderId).put(recipientId).toString();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, Base64.getMimeDecoder().decode(sealed.getString("iv"))));
        cipher.updateAAD(aad.getBytes(StandardCharsets.UTF_8));
        byte[] plain = cipher.doFinal(Base64.getMimeDecoder().decode(sealed.getString("data")));
        return new JSONObject(new String(plain, StandardCharsets.UTF_8));
    }

    private static byte[] hkdf(byte[] inputKeyMaterial, byte[] salt, byte[] info) throws Exception {
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(salt, "HmacSHA256"));
        byte[] pseudoRandomKey = hmac.doFinal(inputKeyMaterial);
        hmac.init(new SecretKeySpec(pseudoRandomKey, "HmacSHA256"));
        hmac.update(info);
        hmac.update((byte) 1);
        return Arrays.copyOf(hmac.doFinal(), 32);
    }

    private static byte[] fixed32(byte[] value) {
        byte[] out = new byte[32];
        int length = Math.min(32, value.length);
        System.arraycopy(value, value.length - length, out, 32 - length, length);
        return out;
    }
}
