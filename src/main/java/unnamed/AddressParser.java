package unnamed;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.SignatureException;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPrivateKeySpec;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class AddressParser {

    public static final SecureRandom secureRandom = new SecureRandom();

    public static String identityFingerprint(JSONObject identity) throws NoSuchAlgorithmException, JSONException {
        JSONArray identityTuple = new JSONArray()
            .put(publicKeyTuple(identity.getJSONObject("agreementPublic")))
            .put(publicKeyTuple(identity.getJSONObject("signingPublic")));
        StringBuilder canonical = new StringBuilder();
        appendCanonicalJson(canonical, identityTuple);
        byte[] digest = sha256(canonical.toString().getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(copyRange(0, 18, digest), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }

    public static byte[] inflate(byte[] value) throws DataFormatException {
        Inflater inflater = new Inflater(true);
        try {
            inflater.setInput(value);
            // The inflated envelope has to fit the same 96 KiB bound as an uncompressed mail body.
            int limit = 96 * 1024;
            ByteArrayOutputStream output = new ByteArrayOutputStream(Math.min(limit, Math.max(256, value.length * 2)));
            byte[] chunk = new byte[2048];
            while (!inflater.finished()) {
                int produced = inflater.inflate(chunk);
                if (produced > 0) {
                    if (output.size() + produced > limit) throw new DataFormatException("Inflated data is too large.");
                    output.write(chunk, 0, produced);
                }
                else if (inflater.needsInput()) break;
            }
            return output.toByteArray();
        } finally {
            inflater.end();
        }
    }

    public static String quoteJson(String value) {
        if (value == null) return "null";
        StringBuilder out = new StringBuilder(value.length() + 2);
        out.append('"');
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            switch (ch) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (ch < 0x20) {
                        out.append(String.format(Locale.US, "\\u%04x", (int) ch));
                    } else {
                        out.append(ch);
                        if (Character.isHighSurrogate(ch) && index + 1 < value.length() && Character.isLowSurrogate(value.charAt(index + 1))) {
                            out.append(value.charAt(index + 1));
                            index++;
                        }
                    }
            }
        }
        out.append('"');
        return out.toString();
    }

    public static JSONObject toJwkPair(KeyPair keyPair, String keyOp) throws JSONException {
        ECPublicKey publicKey = (ECPublicKey) keyPair.getPublic();
        ECPrivateKey privateKey = (ECPrivateKey) keyPair.getPrivate();
        String publicX = Base64.encodeToString(toFixed32Bytes(publicKey.getW().getAffineX()), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        String publicY = Base64.encodeToString(toFixed32Bytes(publicKey.getW().getAffineY()), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        JSONObject publicJwk = new JSONObject()
            .put("kty", "EC")
            .put("crv", "P-256")
            .put("x", publicX)
            .put("y", publicY)
            .put("ext", true)
            .put("key_ops", new JSONArray().put(keyOp.equals("sign") ? "verify" : ""));
        if (!keyOp.equals("sign")) {
            publicJwk.put("key_ops", new JSONArray());
        }
        JSONObject privateJwk = new JSONObject(publicJwk.toString())
            .put("d", Base64.encodeToString(toFixed32Bytes(privateKey.getS()), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING))
            .put("key_ops", new JSONArray().put(keyOp));
        return new JSONObject().put("publicJwk", publicJwk).put("privateJwk", privateJwk);
    }

    public static String validateEmail(String value) {
        String address = String.valueOf(value == null ? "" : value).trim().toLowerCase(Locale.US);
        int atIndex = address.lastIndexOf('@');
        if (address.length() > 254 || atIndex <= 0 || atIndex != address.indexOf('@')) return "";
        String local = address.substring(0, atIndex);
        String domain = address.substring(atIndex + 1);
        if (local.length() > 64 || local.startsWith(".") || local.endsWith(".") || local.contains("..") || !local.matches("^[a-z0-9!#$%&'*+/=?^_`{|}~.-]+$")) return "";
        if (domain.indexOf('.') < 0) return "";
        for (String label : domain.split("\\.")) {
            if (label.isEmpty() || label.length() > 63 || !label.matches("^[a-z0-9](?:[a-z0-9-]*[a-z0-9])?$")) return "";
        }
        return address;
    }

    public static String toIxvevioAddress(String value) {
        String text = String.valueOf(value == null ? "" : value).trim().toLowerCase(Locale.US);
        if (!text.contains("@")) text = text + "@brightpost.example";
        int atIndex = text.lastIndexOf('@');
        if (atIndex <= 0 || atIndex != text.indexOf('@')) return "";
        String local = text.substring(0, atIndex);
        String domain = text.substring(atIndex + 1);
        if (!domain.equals("brightpost.example") && !domain.equals("agent.brightpost.example")) return "";
        if (local.length() < 3 || local.length() > 32 || local.startsWith(".") || local.endsWith(".") || local.contains("..") || !local.matches("^[a-z0-9](?:[a-z0-9._-]*[a-z0-9])?$")) return "";
        return IdBuilder.concatThree(local, "@", domain);
    }

    public static JSONObject normalizeIdentity(JSONObject value) throws NoSuchAlgorithmException, JSONException {
        JSONObject identity = new JSONObject();
        identity.put("version", 1);
        identity.put("agreementPublic", toJwkForUse(value.getJSONObject("agreementPublic"), false));
        identity.put("signingPublic", toJwkForUse(value.getJSONObject("signingPublic"), true));
        String fingerprint = identityFingerprint(identity);
        String expectedFingerprint = value.optString("fingerprint");
        if (!expectedFingerprint.isEmpty() && !MessageDigest.isEqual(expectedFingerprint.getBytes(StandardCharsets.UTF_8), fingerprint.getBytes(StandardCharsets.UTF_8))) {
            TransportContextLoader.throwSecurity("Identity fingerprint mismatch.");
            return null;
        }
        identity.put("fingerprint", fingerprint);
        if (value.has("mlkemPublic")) identity.put("mlkemPublic", value.getString("mlkemPublic"));
        if (value.has("mldsaPublic")) identity.put("mldsaPublic", value.getString("mldsaPublic"));
        return identity;
    }

    public static String normalizeText(String value) {
        return String.valueOf(value == null ? "" : value).trim().toLowerCase(Locale.US).replaceAll("\\s+", " ");
    }

    public static JSONObject recoverAccount(String recoveryWords, JSONObject packet) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        String words = normalizeText(recoveryWords);
        String senderId = packet.optString("senderId");
        String chatId = packet.optString("chatId");
        // Both the current v2 account id and the legacy v1 id derived from the same words are accepted.
        String idV2 = deriveAccountId(words);
        String phrase = normalizeText(words);
        if (phrase.split(" ").length != 6) {
            DispatchHelper.throwWithMessage("Enter all six recovery words.");
            return null;
        }
        String idV1 = "qm_" + Base64.encodeToString(copyRange(0, 18, sha256(("ixvevio-mail-account-v1\u0000" + phrase).getBytes(StandardCharsets.UTF_8))), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        String accountId = null;
        for (String candidate : (idV2.equals(idV1) ? new String[]{idV2} : new String[]{idV2, idV1})) {
            if (candidate.equals(senderId) && ("recovery:" + candidate).equals(chatId)) { accountId = candidate; break; }
        }
        if (accountId == null) {
            TransportContextLoader.throwSecurity("Those recovery words do not match this account.");
            return null;
        }
        if (!verifyPacket(packet)) {
            TransportContextLoader.throwSecurity("Recovery capsule signature is invalid.");
            return null;
        }
        JSONObject capsule = new JSONObject(packet.getString("body"));
        if (!"ixvevio-mail-recovery".equals(capsule.optString("type"))) {
            TransportContextLoader.throwSecurity("Recovery capsule type is invalid.");
            return null;
        }
        byte[] key = deriveKey(words, "ixvevio-mail-recovery-key-v1:" + accountId);
        byte[] plainBytes;
        try {
            byte[] iv = Base64.decode(capsule.getString("iv"), Base64.DEFAULT);
            plainBytes = aesGcm(false, key, iv, ("ixvevio-mail-recovery-v1:" + accountId).getBytes(StandardCharsets.UTF_8), Base64.decode(capsule.getString("data"), Base64.DEFAULT));
        } catch (Exception opt) {
            TransportContextLoader.throwSecurity("Those recovery words could not open this account.");
            return null;
        }
        JSONObject plain = new JSONObject(new String(plainBytes, StandardCharsets.UTF_8));
        JSONObject identity = plain.getJSONObject("profile");
        if (!accountId.equals(identity.optString("accountId"))) {
            TransportContextLoader.throwSecurity("Recovery account identity is invalid.");
            return null;
        }
        return identity.put("recoveryWords", words);
    }

    public static JSONObject buildPacket(String id, String senderId, String senderName, String chatId, String recipientId, JSONArray recipientIds, JSONArray mailboxIds, String body, long expiresAt, long createdAt) throws JSONException {
        return new JSONObject()
            .put("v", 3).put("type", "quietline-packet").put("id", id).put("senderId", senderId)
            .put("senderName", senderName).put("chatId", chatId).put("recipientId", recipientId)
            .put("recipientIds", recipientIds).put("mailboxIds", mailboxIds)
            .put("relayDeleteHashes", new JSONObject())
            .put("body", body).put("expiresAt", expiresAt).put("createdAt", createdAt);
    }

    public static JSONObject parseDeviceLink(String value) throws JSONException {
        JSONObject link;
        try {
            link = new JSONObject(value);
        } catch (Exception opt) {
            DispatchHelper.throwWithMessage("That device link is not valid JSON.");
            return null;
        }
        if (!"ixvevio-hosted-device-link".equals(link.optString("type", ""))) {
            DispatchHelper.throwWithMessage("That does not look like a BRIGHTPOST device link.");
            return null;
        }
        String accountId = link.optString("accountId", "");
        String mailboxId = link.optString("mailboxId", "");
        JSONObject agreementPublic = link.optJSONObject("agreementPublic");
        JSONObject agreementPrivate = link.optJSONObject("agreementPrivate");
        JSONObject signingPublic = link.optJSONObject("signingPublic");
        JSONObject signingPrivate = link.optJSONObject("signingPrivate");
        String fingerprint = link.optString("fingerprint", "");
        if (accountId.isEmpty() || mailboxId.isEmpty() || agreementPublic == null || agreementPrivate == null || signingPublic == null || signingPrivate == null || fingerprint.isEmpty()) {
            DispatchHelper.throwWithMessage("The device link is missing identity keys.");
            return null;
        }
        JSONObject crypto = new JSONObject()
            .put("version", 1)
            .put("agreement", new JSONObject().put("publicJwk", agreementPublic).put("privateJwk", agreementPrivate))
            .put("signing", new JSONObject().put("publicJwk", signingPublic).put("privateJwk", signingPrivate))
            .put("fingerprint", fingerprint);
        return new JSONObject().put("accountId", accountId).put("mailboxId", mailboxId).put("address", link.optString("address", "")).put("crypto", crypto);
    }

    public static byte[] deriveKey(String secret, String purpose) throws NoSuchAlgorithmException, InvalidKeySpecException {
        PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), purpose.getBytes(StandardCharsets.UTF_8), 310000, 256);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
        return factory.generateSecret(spec).getEncoded();
    }

    public static byte[] toDerInteger(byte[] bytes) {
        int offset = 0;
        while (offset < bytes.length - 1 && bytes[offset] == 0) offset++;
        bytes = copyRange(offset, bytes.length, bytes);
        if ((bytes[0] & 0x80) == 0) return bytes;
        byte[] padded = new byte[bytes.length + 1];
        System.arraycopy(bytes, 0, padded, 1, bytes.length);
        return padded;
    }

    public static PrivateKey decodePrivateKey(JSONObject privateJwk) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        byte[] privateBytes = Base64.decode(privateJwk.getString("d"), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        BigInteger privateValue = new BigInteger(1, privateBytes);
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
        return keyFactory.generatePrivate(new ECPrivateKeySpec(privateValue, spec));
    }

    public static JSONObject toPublicIdentity(JSONObject crypto) throws NoSuchAlgorithmException, JSONException {
        JSONObject identity = new JSONObject();
        identity.put("version", 1);
        identity.put("agreementPublic", toJwkForUse(crypto.getJSONObject("agreement").getJSONObject("publicJwk"), false));
        identity.put("signingPublic", toJwkForUse(crypto.getJSONObject("signing").getJSONObject("publicJwk"), true));
        identity.put("fingerprint", crypto.optString("fingerprint"));
        if (identity.getString("fingerprint").isEmpty()) {
            identity.put("fingerprint", identityFingerprint(identity));
        }
        if (crypto.has("mlkem")) identity.put("mlkemPublic", crypto.getJSONObject("mlkem").getString("public"));
        if (crypto.has("mldsa")) identity.put("mldsaPublic", crypto.getJSONObject("mldsa").getString("public"));
        return identity;
    }

    public static PublicKey decodePublicKey(JSONObject publicJwk) throws NoSuchAlgorithmException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        byte[] xBytes = Base64.decode(publicJwk.getString("x"), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        BigInteger x = new BigInteger(1, xBytes);
        byte[] yBytes = Base64.decode(publicJwk.getString("y"), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
        BigInteger y = new BigInteger(1, yBytes);
        ECPoint point = new ECPoint(x, y);
        KeyFactory keyFactory = KeyFactory.getInstance("EC");
        AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
        parameters.init(new ECGenParameterSpec("secp256r1"));
        ECParameterSpec spec = parameters.getParameterSpec(ECParameterSpec.class);
        return keyFactory.generatePublic(new ECPublicKeySpec(point, spec));
    }

    public static JSONObject toIdentityProfile(JSONObject account) throws NoSuchAlgorithmException, JSONException {
        JSONObject profile = new JSONObject();
        profile.put("address", account.getString("address"));
        profile.put("displayName", account.optString("displayName"));
        profile.put("accountId", account.getString("accountId"));
        profile.put("mailboxId", account.getString("mailboxId"));
        JSONObject crypto = account.getJSONObject("crypto");
        profile.put("identity", toPublicIdentity(crypto));
        if (account.has("messenger") && !account.isNull("messenger")) profile.put("messenger", account.get("messenger"));
        else profile.put("messenger", JSONObject.NULL);
        return profile;
    }

    public static String randomToken(int byteCount) {
        byte[] value = new byte[byteCount];
        secureRandom.nextBytes(value);
        return Base64.encodeToString(value, Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }

    public static int readDerLength(int offset, byte[] value) {
        int first = value[offset] & 0xff;
        if (first < 0x80) return first;
        int octets = value[offset] & 0x7f;
        int length = 0;
        for (int i = 0; i < octets; i++) length = (length << 8) | (value[offset + 1 + i] & 0xff);
        return length;
    }

    public static JSONObject resignPacket(JSONObject senderCrypto, JSONObject unsignedPacket) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        JSONObject signedPacket = new JSONObject(unsignedPacket.toString());
        signPacket(senderCrypto, signedPacket);
        signedPacket = new JSONObject(signedPacket.toString());
        if (!verifyPacket(signedPacket)) {
            TransportContextLoader.throwSecurity("Local packet signature failed after re-sign.");
            return null;
        }
        return signedPacket;
    }

    public static JSONObject buildSyncPacket(JSONObject account) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        JSONObject payload = new JSONObject()
            .put("v", 1).put("operationId", "mailsync_" + randomToken(18)).put("sourceDeviceId", "maildev_" + randomToken(18))
            .put("sentAt", System.currentTimeMillis()).put("probe", true);
        JSONObject packet = sealMail(account, toIdentityProfile(account), "device-sync", "mail-sync-message", payload);
        return resignPacket(account.getJSONObject("crypto"), packet);
    }

    public static byte[] sha256(byte[] value) throws NoSuchAlgorithmException {
        return MessageDigest.getInstance("SHA-256").digest(value);
    }

    public static String sha256Hex(byte[] value) throws NoSuchAlgorithmException {
        StringBuilder output = new StringBuilder();
        byte[] digest = sha256(value);
        for (byte item : digest) output.append(String.format(Locale.US, "%02x", item & 0xff));
        return output.toString();
    }

    public static byte[] signEcdsa(JSONObject privateJwk, byte[] message) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(decodePrivateKey(privateJwk), secureRandom);
        signer.update(message);
        byte[] der = signer.sign();
        int index = 0;
        if ((der[index++] & 0xff) != 0x30) {
            TransportContextLoader.throwSecurity("Invalid ECDSA signature");
            return null;
        }
        readDerLength(index, der);
        byte firstLength = der[index];
        index += (firstLength & 0xff) < 0x80 ? 1 : ((firstLength & 0x7f) + 1);
        if ((der[index++] & 0xff) != 0x02) {
            TransportContextLoader.throwSecurity("Invalid ECDSA signature");
            return null;
        }
        int rLength = readDerLength(index, der);
        byte rFirst = der[index];
        index += (rFirst & 0xff) < 0x80 ? 1 : ((rFirst & 0x7f) + 1);
        byte[] r = copyRange(index, index + rLength, der);
        index += rLength;
        if ((der[index++] & 0xff) != 0x02) {
            TransportContextLoader.throwSecurity("Invalid ECDSA signature");
            return null;
        }
        int sLength = readDerLength(index, der);
        byte sFirst = der[index];
        index += (sFirst & 0xff) < 0x80 ? 1 : ((sFirst & 0x7f) + 1);
        byte[] s = copyRange(index, index + sLength, der);
        byte[] raw = new byte[64];
        copyPadded32(r, raw, 0);
        copyPadded32(s, raw, 32);
        return raw;
    }

    public static void signPacket(JSONObject senderCrypto, JSONObject unsignedPacket) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        JSONObject packet = unsignedPacket;
        JSONObject senderCrypto0 = senderCrypto;
        JSONObject signingPublicJwk = toPublicJwk(senderCrypto.getJSONObject("signing").getJSONObject("publicJwk"));
        JSONObject agreementPublicJwk = toPublicJwk(senderCrypto.getJSONObject("agreement").getJSONObject("publicJwk"));
        packet.put("signingPublic", signingPublicJwk);
        packet.put("agreementPublic", agreementPublicJwk);
        packet.put("identityFingerprint", identityFingerprint(new JSONObject().put("agreementPublic", agreementPublicJwk).put("signingPublic", signingPublicJwk)));
        packet.remove("signature");
        packet.remove("mldsaSignature");
        byte[] ecdsaMsg = canonicalPacketText(packet).getBytes(StandardCharsets.UTF_8);
        byte[] ecdsaSig = signEcdsa(senderCrypto0.getJSONObject("signing").getJSONObject("privateJwk"), ecdsaMsg);
        packet.put("signature", Base64.encodeToString(ecdsaSig, Base64.NO_WRAP));
        if (senderCrypto0.has("mldsa")) {
            byte[] dsaPrivate = Base64.decode(senderCrypto0.getJSONObject("mldsa").getString("private"), Base64.DEFAULT);
            MlDsaPrivateKey privateParams = new MlDsaPrivateKey(dsaPrivate);
            ContentSlot signer = new ContentSlot(0, false);
            signer.init(true, privateParams);
            int messageLength = ecdsaMsg.length;
            signer.update(ecdsaMsg, 0, messageLength);
            packet.put("mldsaPublic", toPublicIdentity(senderCrypto0).optString("mldsaPublic"));
            // ML-DSA signature over the same canonical bytes, with an all-zero randomizer.
            byte[] signature = signer.generateSignature();
            packet.put("mldsaSignature", Base64.encodeToString(signature, Base64.NO_WRAP));
        }
    }

    public static byte[] copyRange(int start, int end, byte[] source) {
        int length = Math.max(0, end - start);
        byte[] output = new byte[length];
        System.arraycopy(source, start, output, 0, length);
        return output;
    }

    public static byte[] aesGcm(boolean encrypt, byte[] key, byte[] iv, byte[] aad, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        cipher.updateAAD(aad);
        return cipher.doFinal(input);
    }

    public static JSONArray sortedStrings(JSONArray value) {
        List<String> values = new ArrayList<>();
        for (int index = 0; value != null && index < value.length(); index++) values.add(value.optString(index));
        Collections.sort(values);
        JSONArray output = new JSONArray();
        for (String item : values) output.put(item);
        return output;
    }

    public static void appendCanonicalJson(StringBuilder output, Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) {
            output.append("null");
            return;
        }
        if (value instanceof String) {
            String text = (String) value;
            output.append('"');
            for (int index = 0; index < text.length(); index++) {
                char ch = text.charAt(index);
                switch (ch) {
                    case '"': output.append("\\\""); break;
                    case '\\': output.append("\\\\"); break;
                    case '\b': output.append("\\b"); break;
                    case '\f': output.append("\\f"); break;
                    case '\n': output.append("\\n"); break;
                    case '\r': output.append("\\r"); break;
                    case '\t': output.append("\\t"); break;
                    default:
                        if (ch <= 0x1f || (Character.isSurrogate(ch) && (!Character.isHighSurrogate(ch) || index + 1 >= text.length() || !Character.isLowSurrogate(text.charAt(index + 1))))) {
                            output.append("\\u");
                            final char[] hex = "0123456789abcdef".toCharArray();
                            output.append(hex[(ch >>> 12) & 0xf]);
                            output.append(hex[(ch >>> 8) & 0xf]);
                            output.append(hex[(ch >>> 4) & 0xf]);
                            output.append(hex[ch & 0xf]);
                        } else {
                            output.append(ch);
                            if (Character.isHighSurrogate(ch)) output.append(text.charAt(++index));
                        }
                }
            }
            output.append('"');
            return;
        }
        if (value instanceof Boolean || value instanceof Integer || value instanceof Long) {
            output.append(String.valueOf(value));
            return;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            output.append(Double.isFinite(number.doubleValue()) ? JSONObject.numberToString(number) : "null");
            return;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            output.append('[');
            for (int index = 0; index < array.length(); index++) {
                if (index > 0) output.append(',');
                appendCanonicalJson(output, array.opt(index));
            }
            output.append(']');
            return;
        }
        DispatchHelper.throwWithMessage("Unsupported canonical JSON value");
    }

    public static String canonicalJsonString(Object value) throws JSONException {
        if (value == null || value == JSONObject.NULL) return "null";
        if (value instanceof String) return quoteJson((String) value);
        if (value instanceof Boolean) return Boolean.TRUE.equals(value) ? "true" : "false";
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) return String.valueOf(value);
        if (value instanceof Number) {
            Number number = (Number) value;
            double decimal = number.doubleValue();
            if (!Double.isFinite(decimal)) return "null";
            if (decimal == Math.rint(decimal) && Math.abs(decimal) <= 9007199254740991D) {
                return Long.toString((long) decimal);
            }
            String text = Double.toString(decimal);
            return text.indexOf('E') >= 0 || text.indexOf('e') >= 0 ? JSONObject.numberToString(number) : text;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            StringBuilder output = new StringBuilder("[");
            for (int index = 0; index < array.length(); index++) {
                if (index > 0) output.append(',');
                output.append(canonicalJsonString(array.opt(index)));
            }
            return output.append(']').toString();
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            List<String> keys = new ArrayList<>();
            object.keys().forEachRemaining(keys::add);
            Collections.sort(keys);
            StringBuilder output = new StringBuilder("{");
            for (int index = 0; index < keys.size(); index++) {
                if (index > 0) output.append(',');
                String key = keys.get(index);
                output.append(quoteJson(key)).append(':').append(canonicalJsonString(object.opt(key)));
            }
            return output.append('}').toString();
        }
        DispatchHelper.throwWithMessage("Unsupported canonical JSON value: " + value.getClass().getName());
        return null;
    }

    public static JSONObject buildPurgeRequest(JSONObject account, ArrayList<String> threadIds) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        final List<String> noPacketIds = Collections.emptyList();
        JSONObject crypto = account.optJSONObject("crypto");
        String accountId = account.optString("accountId", "");
        JSONObject signing = crypto == null ? null : crypto.optJSONObject("signing");
        JSONObject privateJwk = signing == null ? null : signing.optJSONObject("privateJwk");
        if (crypto == null || accountId.isEmpty() || privateJwk == null) return null;

        JSONArray threads = uniqueTrimmedIds(64, threadIds);
        JSONArray packets = uniqueTrimmedIds(512, noPacketIds);
        long createdAt = System.currentTimeMillis();
        JSONArray canonical = new JSONArray()
            .put("quietline-mail-purge-v1")
            .put(1)
            .put(accountId)
            .put(threads)
            .put(packets)
            .put(true)
            .put(createdAt);
        StringBuilder canonicalText = new StringBuilder();
        appendCanonicalJson(canonicalText, canonical);
        byte[] signature = signEcdsa(privateJwk, canonicalText.toString().getBytes(StandardCharsets.UTF_8));
        JSONObject publicIdentity = toPublicIdentity(crypto);
        return new JSONObject()
            .put("v", 1)
            .put("type", "mail-purge-threads")
            .put("accountId", accountId)
            .put("threadIds", threads)
            .put("packetIds", packets)
            .put("deviceSync", true)
            .put("createdAt", createdAt)
            .put("signature", Base64.encodeToString(signature, Base64.NO_WRAP))
            .put("signingPublic", publicIdentity.getJSONObject("signingPublic"))
            .put("agreementPublic", publicIdentity.getJSONObject("agreementPublic"))
            .put("identityFingerprint", publicIdentity.optString("fingerprint"));
    }

    public static byte[] toFixed32Bytes(BigInteger value) {
        byte[] source = value.toByteArray();
        byte[] output = new byte[32];
        int length = Math.min(32, source.length);
        System.arraycopy(source, source.length - length, output, 32 - length, length);
        return output;
    }

    public static String canonicalPacketText(JSONObject packet) throws JSONException {
        JSONArray canonical = new JSONArray()
            .put(packet.optInt("v", 1)).put(packet.optString("type")).put(packet.optString("id"))
            .put(packet.optString("senderId")).put(packet.optString("senderName")).put(packet.optString("chatId"))
            .put(packet.optString("recipientId")).put(sortedStrings(packet.optJSONArray("recipientIds")))
            .put(sortedStrings(packet.optJSONArray("mailboxIds")))
            .put(packet.optString("body")).put(packet.optLong("createdAt"))
            .put(publicKeyTuple(packet.optJSONObject("signingPublic")))
            .put(publicKeyTuple(packet.optJSONObject("agreementPublic"))).put(packet.optString("identityFingerprint"));
        if (packet.optInt("v", 1) >= 3) {
            JSONObject hashes = packet.optJSONObject("relayDeleteHashes");
            List<String> keys = new ArrayList<>();
            if (hashes != null) hashes.keys().forEachRemaining(keys::add);
            Collections.sort(keys);
            JSONArray hashSet = new JSONArray();
            for (String key : keys) hashSet.put(new JSONArray().put(key).put(hashes.optString(key)));
            canonical.put(hashSet);
        }
        StringBuilder output = new StringBuilder();
        appendCanonicalJson(output, canonical);
        return output.toString();
    }

    public static boolean verifyPacket(JSONObject packet) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        boolean isVerified = false;
        if (packet.has("signature") && packet.has("signingPublic") && packet.has("agreementPublic")) {
            JSONObject normalizedIdentity = normalizeIdentity(new JSONObject().put("agreementPublic", packet.getJSONObject("agreementPublic")).put("signingPublic", packet.getJSONObject("signingPublic")).put("fingerprint", packet.optString("identityFingerprint")));
            byte[] ecdsaMsg = canonicalPacketText(packet).getBytes(StandardCharsets.UTF_8);
            Signature verification = Signature.getInstance("SHA256withECDSA");
            verification.initVerify(decodePublicKey(normalizedIdentity.getJSONObject("signingPublic")));
            verification.update(ecdsaMsg);
            byte[] raw = Base64.decode(packet.getString("signature"), Base64.DEFAULT);
            if (raw.length != 64) TransportContextLoader.throwSecurity("Invalid ECDSA signature");
            else {
                byte[] r = toDerInteger(copyRange(0, 32, raw));
                byte[] s = toDerInteger(copyRange(32, 64, raw));
                int bodyLength = 2 + r.length + 2 + s.length;
                ByteArrayOutputStream der = new ByteArrayOutputStream();
                der.write(0x30);
                writeDerLength(der, bodyLength);
                der.write(0x02);
                writeDerLength(der, r.length);
                der.write(r);
                der.write(0x02);
                writeDerLength(der, s.length);
                der.write(s);
                if (verification.verify(der.toByteArray())) {
                    // A post-quantum ML-DSA signature, when present, must verify over the same canonical bytes.
                    if (packet.has("mldsaSignature") && packet.has("mldsaPublic")) {
                        byte[] dsaPub = Base64.decode(packet.getString("mldsaPublic"), Base64.DEFAULT);
                        MlDsaPublicKey publicParams = new MlDsaPublicKey(dsaPub);
                        ContentSlot verifier = new ContentSlot(0, false);
                        verifier.init(false, publicParams);
                        int messageLength = ecdsaMsg.length;
                        verifier.update(ecdsaMsg, 0, messageLength);
                        byte[] dsaSig = Base64.decode(packet.getString("mldsaSignature"), Base64.DEFAULT);
                        isVerified = verifier.verifySignature(dsaSig);
                        if (!isVerified) {
                            return false;
                        }
                    }
                    return true;
                }
            }
        }
        return false;
    }

    public static String truncateTo80(String value) {
        String text = String.valueOf(value == null ? "" : value).trim();
        return text.substring(0, Math.min(80, text.length()));
    }

    public static JSONObject toPublicJwk(JSONObject privateJwk) throws JSONException {
        return new JSONObject()
            .put("kty", privateJwk.optString("kty", "EC"))
            .put("crv", privateJwk.optString("crv", "P-256"))
            .put("x", privateJwk.getString("x"))
            .put("y", privateJwk.getString("y"));
    }

    public static JSONObject toJwkForUse(JSONObject jwk, boolean signing) throws JSONException {
        return new JSONObject()
            .put("kty", jwk.optString("kty", "EC"))
            .put("crv", jwk.optString("crv", "P-256"))
            .put("x", jwk.getString("x"))
            .put("y", jwk.getString("y"))
            .put("ext", true)
            .put("key_ops", signing ? new JSONArray().put("verify") : new JSONArray());
    }

    public static void writeDerLength(ByteArrayOutputStream output, int length) {
        if (length < 0x80) {
            output.write(length);
        } else {
            output.write(0x81);
            output.write(length);
        }
    }

    public static JSONArray uniqueTrimmedIds(int maximum, List<String> values) {
        LinkedHashSet<String> output = new LinkedHashSet<>();
        if (values != null) for (String value : values) {
            String text = String.valueOf(value == null ? "" : value).trim();
            if (!text.isEmpty() && text.length() <= 256) {
                output.add(text);
                if (output.size() >= maximum) break;
            }
        }
        JSONArray result = new JSONArray();
        for (String item : output) result.put(item);
        return result;
    }

    public static JSONArray publicKeyTuple(JSONObject key) {
        if (key == null) return new JSONArray();
        return new JSONArray()
            .put(key.optString("kty")).put(key.optString("crv"))
            .put(key.optString("x")).put(key.optString("y"));
    }

    public static void copyPadded32(byte[] source, byte[] output, int offset) {
        int start = 0;
        while (start < source.length - 1 && source[start] == 0) start++;
        int length = Math.min(32, source.length - start);
        System.arraycopy(source, source.length - length, output, offset + 32 - length, length);
    }

    public static JSONObject buildAliasAuth(JSONObject account, String action, String localPart, String aliasAddress) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        long createdAt = System.currentTimeMillis();
        String owner = account.getString("address").trim().toLowerCase(Locale.US);
        JSONObject auth = new JSONObject();
        auth.put("v", 1);
        auth.put("type", "ixvevio-mail-alias-auth");
        auth.put("action", action.trim());
        auth.put("ownerAddress", owner);
        auth.put("accountId", account.getString("accountId"));
        auth.put("mailboxId", account.getString("mailboxId"));
        if (localPart != null && !localPart.trim().isEmpty()) auth.put("localPart", localPart.trim().toLowerCase(Locale.US));
        if (aliasAddress != null && !aliasAddress.trim().isEmpty()) auth.put("aliasAddress", aliasAddress.trim().toLowerCase(Locale.US));
        auth.put("createdAt", createdAt);
        JSONObject packet = buildPacket(
            "mailalias_" + randomToken(20),
            account.getString("accountId"),
            account.optString("displayName"),
            IdBuilder.concat("mail-aliases:", owner),
            owner,
            new JSONArray(),
            new JSONArray().put(account.getString("mailboxId")),
            auth.toString(),
            createdAt + 10 * 60 * 1000L,
            createdAt
        );
        signPacket(account.getJSONObject("crypto"), packet);
        return packet;
    }

    public static JSONObject generateIdentity() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, JSONException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        ECGenParameterSpec spec = new ECGenParameterSpec("secp256r1");
        SecureRandom sharedRandom = secureRandom;
        generator.initialize(spec, sharedRandom);
        KeyPair agreement = generator.generateKeyPair();
        KeyPair signing = generator.generateKeyPair();
        JSONObject identity = new JSONObject();
        identity.put("version", 1);
        identity.put("agreement", toJwkPair(agreement, "deriveBits"));
        identity.put("signing", toJwkPair(signing, "sign"));
        SecureRandom kemRandom;
        if (sharedRandom == null) {
            AtomicReference currentSource = CryptoServices.currentSource;
            RandomSource defaultSource = CryptoServices.defaultSource;
            while (!currentSource.compareAndSet(null, defaultSource) && currentSource.get() == null) {}
            ThreadLocal threadRandom = ((RandomSource) currentSource.get()).threadRandom;
            if (threadRandom.get() == null) {
                threadRandom.set(new SecureRandom());
            }
            kemRandom = (SecureRandom) threadRandom.get();
        } else {
            RandomSource defaultSource = CryptoServices.defaultSource;
            kemRandom = sharedRandom;
        }
        // ML-KEM key pair.
        KyberEngine kyberEngine = new KyberEngine();
        kyberEngine.random = kemRandom;
        byte[] coins = new byte[32];
        byte[] rejectionSeed = new byte[32];
        kemRandom.nextBytes(coins);
        kyberEngine.random.nextBytes(rejectionSeed);
        byte[][] kemKeys = kyberEngine.generateKeyPair(coins, rejectionSeed);
        byte[] kemPublicPolys = ByteOps.copy(kemKeys[0]);
        byte[] kemPublicSeed = ByteOps.copy(kemKeys[1]);
        ByteOps.copy(kemKeys[2]);
        ByteOps.copy(kemKeys[3]);
        ByteOps.copy(kemKeys[4]);
        ByteOps.copy(kemKeys[0]);
        ByteOps.copy(kemKeys[1]);
        byte[] kemSeed = ByteOps.copy(kemKeys[5]);
        if (sharedRandom == null) {
            AtomicReference currentSource = CryptoServices.currentSource;
            RandomSource defaultSource = CryptoServices.defaultSource;
            while (!currentSource.compareAndSet(null, defaultSource) && currentSource.get() == null) {}
            ThreadLocal threadRandom = ((RandomSource) currentSource.get()).threadRandom;
            if (threadRandom.get() == null) {
                threadRandom.set(new SecureRandom());
            }
            sharedRandom = (SecureRandom) threadRandom.get();
        } else {
            RandomSource defaultSource = CryptoServices.defaultSource;
        }
        // ML-DSA key pair.
        DilithiumEngine dsaEngine = new DilithiumEngine(sharedRandom);
        byte[] dsaSeed = new byte[32];
        dsaEngine.random.nextBytes(dsaSeed);
        byte[][] dsaKeys = dsaEngine.generateKeyPair(dsaSeed);
        byte[] dsaRho = ByteOps.copy(dsaKeys[0]);
        byte[] dsaT1 = ByteOps.copy(dsaKeys[6]);
        ByteOps.copy(dsaKeys[0]);
        ByteOps.copy(dsaKeys[1]);
        ByteOps.copy(dsaKeys[2]);
        ByteOps.copy(dsaKeys[3]);
        ByteOps.copy(dsaKeys[4]);
        ByteOps.copy(dsaKeys[5]);
        ByteOps.copy(dsaKeys[6]);
        byte[] dsaSeedCopy = ByteOps.copy(dsaKeys[7]);
        byte[] kemPublic = ByteOps.concat(kemPublicPolys, kemPublicSeed);
        byte[] kemPrivate = ByteOps.copy(kemSeed);
        identity.put("mlkem", new JSONObject()
            .put("public", Base64.encodeToString(kemPublic, Base64.NO_WRAP))
            .put("private", Base64.encodeToString(kemPrivate, Base64.NO_WRAP)));
        byte[] dsaPublic = ByteOps.concat(dsaRho, dsaT1);
        byte[] dsaPrivate = ByteOps.copy(dsaSeedCopy);
        identity.put("mldsa", new JSONObject()
            .put("public", Base64.encodeToString(dsaPublic, Base64.NO_WRAP))
            .put("private", Base64.encodeToString(dsaPrivate, Base64.NO_WRAP)));

        identity.put("fingerprint", identityFingerprint(toPublicIdentity(identity)));
        return identity;
    }

    public static JSONObject sealMail(JSONObject account, JSONObject recipient, String threadId, String kind, JSONObject body) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        return sealMailWithExpiry(account, recipient, threadId, kind, body, System.currentTimeMillis() + 7L * 24 * 60 * 60 * 1000);
    }

    public static JSONObject sealMailWithExpiry(JSONObject account, JSONObject recipient, String threadId, String kind, JSONObject body, long requestedExpiresAt) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        String recipientAccountId = recipient.getString("accountId");
        JSONObject recipientIdentity = recipient.getJSONObject("identity");
        List<String> recipientMailboxIds = new ArrayList<>();
        recipientMailboxIds.add(recipient.getString("mailboxId"));
        JSONArray additionalMailboxes = recipient.optJSONArray("mailboxIds");
        for (int index = 0; additionalMailboxes != null && index < additionalMailboxes.length(); index++) {
            if (!recipientMailboxIds.contains(additionalMailboxes.optString(index))) recipientMailboxIds.add(additionalMailboxes.optString(index));
        }
        while (recipientMailboxIds.size() > 64) recipientMailboxIds.remove(recipientMailboxIds.size() - 1);
        String id = "mailpkt_" + randomToken(24);
        JSONObject relayDeleteTokens = new JSONObject();
        JSONObject relayDeleteHashes = new JSONObject();
        List<String> sortedMailboxIds = new ArrayList<>(recipientMailboxIds);
        Collections.sort(sortedMailboxIds);
        for (String mailboxId : sortedMailboxIds) {
            String token = randomToken(32);
            relayDeleteTokens.put(mailboxId, token);
            JSONArray hashMaterial = new JSONArray().put("quietline-delete-capability-v1").put(id).put(mailboxId).put(token);
            StringBuilder canonicalHash = new StringBuilder();
            appendCanonicalJson(canonicalHash, hashMaterial);
            relayDeleteHashes.put(mailboxId, Base64.encodeToString(
                sha256(canonicalHash.toString().getBytes(StandardCharsets.UTF_8)),
                Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING
            ));
        }
        JSONObject envelope = new JSONObject().put("v", 1).put("kind", kind).put("threadId", threadId).put("payload", body).put("relayDeleteTokens", relayDeleteTokens);
        String chatId = IdBuilder.concat("mail:", threadId);
        JSONObject routing = new JSONObject().put("chatId", chatId).put("senderId", account.getString("accountId")).put("recipientId", recipientAccountId);
        String kindName = kind == null ? "" : kind;
        // Messenger envelopes are deflate-wrapped when that saves at least 8%.
        if (kindName.startsWith("mail-chat-") || kindName.startsWith("mail-call-")) {
            try {
                byte[] plain = envelope.toString().getBytes(StandardCharsets.UTF_8);
                if (plain.length >= 400) {
                    byte[] compressed = deflateRaw(plain);
                    if (compressed != null && compressed.length < plain.length * 92 / 100) {
                        envelope = new JSONObject().put("v", 1).put("wrap", 1).put("c", "deflate-raw")
                            .put("d", Base64.encodeToString(compressed, Base64.NO_WRAP));
                    }
                }
            } catch (Exception ignored) {
                // Compression is optional; the plain envelope is sent instead.
            }
        }
        JSONObject crypto = account.getJSONObject("crypto");
        JSONObject normalizedRecipient = normalizeIdentity(recipientIdentity);
        JSONObject encryptedEnvelope;
        if (normalizedRecipient.has("mlkemPublic") && !normalizedRecipient.optString("mlkemPublic").isEmpty() && crypto.has("mlkem")) {
            byte[] ecdhShared = ecdhSecret(crypto, normalizedRecipient);
            byte[] pub = Base64.decode(normalizedRecipient.getString("mlkemPublic"), Base64.DEFAULT);
            byte[] packedPublic = ByteOps.copyRange(0, pub.length - 32, pub);
            byte[] publicSeedPart = ByteOps.copyRange(pub.length - 32, pub.length, pub);
            KyberEngine encapsulationEngine = new KyberEngine();
            encapsulationEngine.random = secureRandom;
            byte[] entropy = new byte[32];
            secureRandom.nextBytes(entropy);
            byte[] packedPublicAndSeed = ByteOps.concat(packedPublic, publicSeedPart);
            if (packedPublicAndSeed.length != 1184) {
                DispatchHelper.throwWithMessage("Input validation Error: Type check failed for ml-kem encapsulation");
                return null;
            }
            byte[][] encapsulation = encapsulationEngine.encapsulate(packedPublicAndSeed, entropy);
            byte[] sharedSecret = encapsulation[0];
            byte[] ephemeralKem = encapsulation[1];
            AtomicBoolean destroyed = new AtomicBoolean(false);
            byte[] kemSharedCopy = ByteOps.copy(sharedSecret);
            if (destroyed.get()) {
                DispatchHelper.throwWithMessage2("data has been destroyed");
                return null;
            }
            byte[] ephemeralValues = ByteOps.copy(ephemeralKem);
            if (destroyed.get()) {
                DispatchHelper.throwWithMessage2("data has been destroyed");
                return null;
            }
            byte[] pqKey = derivePqWrapKey(ecdhShared, kemSharedCopy, routing);
            byte[] iv = new byte[12];
            secureRandom.nextBytes(iv);
            byte[] data = aesGcm(true, pqKey, iv, envelopeAad("direct-pq", routing).getBytes(StandardCharsets.UTF_8), envelope.toString().getBytes(StandardCharsets.UTF_8));
            encryptedEnvelope = new JSONObject().put("v", 3).put("mode", "direct-pq").put("senderIdentity", toPublicIdentity(crypto)).put("ephemeralKem", Base64.encodeToString(ephemeralValues, Base64.NO_WRAP)).put("iv", Base64.encodeToString(iv, Base64.NO_WRAP)).put("data", Base64.encodeToString(data, Base64.NO_WRAP));
        } else {
            // Without a recipient ML-KEM key, fall back to the classical v2 wrap.
            byte[] aesKey = deriveDirectKey(crypto, normalizedRecipient, routing);
            byte[] iv = new byte[12];
            secureRandom.nextBytes(iv);
            byte[] data = aesGcm(true, aesKey, iv, envelopeAad("direct", routing).getBytes(StandardCharsets.UTF_8), envelope.toString().getBytes(StandardCharsets.UTF_8));
            encryptedEnvelope = new JSONObject().put("v", 2).put("mode", "direct").put("senderIdentity", toPublicIdentity(crypto)).put("iv", Base64.encodeToString(iv, Base64.NO_WRAP)).put("data", Base64.encodeToString(data, Base64.NO_WRAP));
        }
        JSONObject outerEnvelope = new JSONObject().put("v", 1).put("kind", "secure-mail").put("payload", encryptedEnvelope);
        String body2 = outerEnvelope.toString();
        // Pad the body up to a size bucket chosen by kind.
        int minSize = body2.length();
        if ("mail-chat-typing".equals(kindName)) {
            int wireLength = minSize + 8;
            minSize = Math.min(256, Math.max(wireLength, (minSize + 71) / 64 * 64));
        } else if (kindName.startsWith("mail-chat-") || kindName.startsWith("mail-call-") || "mail-delivered".equals(kindName) || "mail-read".equals(kindName)) {
            int bucketSize = -1;
            for (int bucket : new int[]{256, 512, 1024, 2048, 8192}) if (bucket > minSize + 30) { bucketSize = bucket; break; }
            minSize = bucketSize < 0 ? minSize + 32 : bucketSize;
        } else {
            int bucketSize = -1;
            for (int bucket : new int[]{2048, 8192, 32768, 97792}) if (bucket > minSize + 30) { bucketSize = bucket; break; }
            minSize = bucketSize < 0 ? minSize + 64 : bucketSize;
        }
        JSONObject unpaddedEnvelope = new JSONObject().put("payload", new JSONObject(body2));
        char[] filler = new char[Math.max(0, Math.max(0, minSize - body2.length() - 24))];
        Arrays.fill(filler, '0');
        String finalBody = unpaddedEnvelope.put("pad", new String(filler)).toString();
        if (finalBody.getBytes(StandardCharsets.UTF_8).length > 96 * 1024) {
            DispatchHelper.throwWithMessage("Mail body is too large.");
            return null;
        }
        JSONArray mailboxIds = new JSONArray();
        for (String mailboxId : recipientMailboxIds) mailboxIds.put(mailboxId);
        long createdAt = System.currentTimeMillis();
        long expiresAt = Math.max(createdAt + 1000, Math.min(requestedExpiresAt, createdAt + 7L * 24 * 60 * 60 * 1000));
        JSONObject packetOut = buildPacket(id, account.getString("accountId"), account.optString("displayName"), chatId, recipientAccountId, new JSONArray().put(recipientAccountId), mailboxIds, finalBody, expiresAt, createdAt);
        packetOut.put("relayDeleteHashes", relayDeleteHashes);
        signPacket(account.getJSONObject("crypto"), packetOut);
        return packetOut;
    }

    public static JSONObject buildPushAuth(JSONObject account, String action, String deviceId, String deviceMailboxId) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        long createdAt = System.currentTimeMillis();
        String owner = account.getString("address").trim().toLowerCase(Locale.US);
        JSONObject auth = new JSONObject();
        auth.put("v", 1);
        auth.put("type", "ixvevio-mail-push-auth");
        auth.put("action", action.trim());
        auth.put("ownerAddress", owner);
        auth.put("accountId", account.getString("accountId"));
        auth.put("mailboxId", account.getString("mailboxId"));
        if (deviceId != null && !deviceId.isEmpty()) auth.put("deviceId", deviceId);
        if (deviceMailboxId != null && !deviceMailboxId.isEmpty()) auth.put("deviceMailboxId", deviceMailboxId);
        auth.put("createdAt", createdAt);
        JSONObject packet = buildPacket(
            "mailpush_" + randomToken(20),
            account.getString("accountId"),
            account.optString("displayName"),
            IdBuilder.concat("mail-push:", owner),
            owner,
            new JSONArray(),
            new JSONArray().put(account.getString("mailboxId")),
            auth.toString(),
            createdAt + 10 * 60 * 1000L,
            createdAt
        );
        signPacket(account.getJSONObject("crypto"), packet);
        return packet;
    }

    public static JSONObject buildRecoveryPacket(JSONObject account) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        String words = normalizeText(account.getString("recoveryWords"));
        String recoveryAccountId = account.getString("accountId");
        byte[] key = deriveKey(words, "ixvevio-mail-recovery-key-v1:" + recoveryAccountId);
        byte[] iv = new byte[12];
        secureRandom.nextBytes(iv);
        JSONObject identity = new JSONObject(account.toString());
        JSONObject capsulePlain = new JSONObject().put("v", 1).put("profile", identity);
        String aad = IdBuilder.concat("ixvevio-mail-recovery-v1:", recoveryAccountId);
        byte[] ciphertext = aesGcm(true, key, iv, aad.getBytes(StandardCharsets.UTF_8), capsulePlain.toString().getBytes(StandardCharsets.UTF_8));
        JSONObject capsule = new JSONObject();
        capsule.put("v", 1);
        capsule.put("type", "ixvevio-mail-recovery");
        capsule.put("iv", Base64.encodeToString(iv, Base64.NO_WRAP));
        capsule.put("data", Base64.encodeToString(ciphertext, Base64.NO_WRAP));
        long createdAt = System.currentTimeMillis();
        JSONObject packet = buildPacket("mailrecovery_" + randomToken(24), recoveryAccountId, account.optString("displayName"), IdBuilder.concat("recovery:", recoveryAccountId), recoveryAccountId, new JSONArray().put(recoveryAccountId), new JSONArray().put(recoveryAccountId), capsule.toString(), createdAt + 365L * 24 * 60 * 60 * 1000, createdAt);
        signPacket(account.getJSONObject("crypto"), packet);
        return packet;
    }

    public static JSONObject buildRegistrationPacket(JSONObject account) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        long createdAt = System.currentTimeMillis();
        // Address and display name are carried inside the signed body.
        JSONObject registrationData = new JSONObject();
        registrationData.put("v", 1);
        registrationData.put("type", "ixvevio-mail-registration");
        registrationData.put("address", account.getString("address"));
        registrationData.put("displayName", account.optString("displayName"));
        registrationData.put("displayNameUpdatedAt", account.optLong("displayNameUpdatedAt", createdAt));
        registrationData.put("accountId", account.getString("accountId"));
        registrationData.put("mailboxId", account.getString("mailboxId"));
        if (account.has("messenger")) registrationData.put("messenger", account.get("messenger"));
        registrationData.put("createdAt", createdAt);
        JSONObject packet = buildPacket("mailreg_" + randomToken(24), account.getString("accountId"), account.optString("displayName"), "mail-directory:" + account.getString("address"), account.getString("address"), new JSONArray(), new JSONArray().put(account.getString("mailboxId")), registrationData.toString(), createdAt + 7L * 24 * 60 * 60 * 1000, createdAt);
        signPacket(account.getJSONObject("crypto"), packet);
        return packet;
    }

    public static ActionWrapper openMail(JSONObject account, JSONObject packet, ArrayList<String> aliasMailboxIds) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, DataFormatException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        if (!verifyPacket(packet)) {
            TransportContextLoader.throwSecurity("Mail packet signature is invalid.");
            return null;
        }
        String chatId = packet.optString("chatId");
        if (!chatId.startsWith("mail:")) {
            TransportContextLoader.throwSecurity("Mail routing metadata is invalid.");
            return null;
        }
        List<String> mailboxIds = new ArrayList<>();
        mailboxIds.add(account.getString("mailboxId"));
        mailboxIds.addAll(aliasMailboxIds);
        JSONArray packetMailboxIds = packet.optJSONArray("mailboxIds");
        String matchedMailboxId = "";
        for (String mailboxId : mailboxIds) {
            if (packetMailboxIds == null) continue;
            boolean containsMailbox = false;
            for (int index = 0; index < packetMailboxIds.length(); index++) {
                if (mailboxId.equals(packetMailboxIds.optString(index))) {
                    containsMailbox = true;
                    break;
                }
            }
            if (!containsMailbox) continue;
            matchedMailboxId = mailboxId;
            break;
        }
        if (!account.getString("accountId").equals(packet.optString("recipientId")) || matchedMailboxId.isEmpty()) {
            TransportContextLoader.throwSecurity("Mail packet is not addressed to this account.");
            return null;
        }
        JSONObject senderIdentity = normalizeIdentity(new JSONObject().put("agreementPublic", packet.getJSONObject("agreementPublic")).put("signingPublic", packet.getJSONObject("signingPublic")).put("fingerprint", packet.optString("identityFingerprint")));
        JSONObject wrapped = new JSONObject(packet.getString("body")).optJSONObject("payload");
        if (wrapped == null || !"secure-mail".equals(wrapped.optString("kind"))) {
            TransportContextLoader.throwSecurity("Mail envelope is invalid.");
            return null;
        }
        JSONObject routing = new JSONObject().put("chatId", packet.getString("chatId")).put("senderId", packet.getString("senderId")).put("recipientId", account.getString("accountId"));
        JSONObject crypto = account.getJSONObject("crypto");
        JSONObject sealedPayload = wrapped.getJSONObject("payload");
        JSONObject envelope;
        if (sealedPayload.optInt("v") == 3 && "direct-pq".equals(sealedPayload.optString("mode"))) {
            // Hybrid key: derived from both an ECDH secret and an ML-KEM-decapsulated secret.
            if (!crypto.has("mlkem")) { TransportContextLoader.throwSecurity("This identity has no post-quantum key."); return null; }
            byte[] ecdhShared = ecdhSecret(crypto, normalizeIdentity(senderIdentity));
            byte[] kemPrivate = Base64.decode(crypto.getJSONObject("mlkem").getString("private"), Base64.DEFAULT);
            KyberEngine expander = new KyberEngine();
            byte[] secretPolys;
            byte[] publicKeyHash;
            byte[] rejectionSeed;
            byte[] publicPolys;
            byte[] publicSeed;
            if (kemPrivate.length == 64) {
                // A 64-byte private key is a seed that is expanded to the full key first.
                byte[][] expanded = expander.generateKeyPair(ByteOps.copyRange(0, 32, kemPrivate), ByteOps.copyRange(32, kemPrivate.length, kemPrivate));
                secretPolys = expanded[2];
                publicKeyHash = expanded[3];
                rejectionSeed = expanded[4];
                publicPolys = expanded[0];
                publicSeed = expanded[1];
            } else {
                secretPolys = ByteOps.copyRange(0, 1152, kemPrivate);
                publicPolys = ByteOps.copyRange(1152, 1152 + 1184 - 32, kemPrivate);
                int base = 1184 - 32;
                int hashStart = base + 1184;
                publicSeed = ByteOps.copyRange(base + 1152, hashStart, kemPrivate);
                int seedStart = base + 1216;
                publicKeyHash = ByteOps.copyRange(hashStart, seedStart, kemPrivate);
                rejectionSeed = ByteOps.copyRange(seedStart, base + 1248, kemPrivate);
            }
            KyberEngine decapsulationEngine = new KyberEngine();
            byte[] capsuleBytes = Base64.decode(sealedPayload.getString("ephemeralKem"), Base64.DEFAULT);
            byte[][] parts = {secretPolys, publicPolys, publicSeed, publicKeyHash, rejectionSeed};
            int totalLength = 0;
            for (int i = 0; i != 5; i++) {
                totalLength += parts[i].length;
            }
            byte[] secretKey = new byte[totalLength];
            int offsetConcat = 0;
            for (int i = 0; i != 5; i++) {
                byte[] part = parts[i];
                System.arraycopy(part, 0, secretKey, offsetConcat, part.length);
                offsetConcat += parts[i].length;
            }
            byte[] sharedAndCoins = decapsulationEngine.decapsulate(secretKey, capsuleBytes);
            byte[] pqKey = derivePqWrapKey(ecdhShared, ByteOps.copyRange(0, decapsulationEngine.sessionKeyBytes, sharedAndCoins), routing);
            byte[] iv = Base64.decode(sealedPayload.getString("iv"), Base64.DEFAULT);
            byte[] decryptedBytes = aesGcm(false, pqKey, iv, envelopeAad("direct-pq", routing).getBytes(StandardCharsets.UTF_8), Base64.decode(sealedPayload.getString("data"), Base64.DEFAULT));
            envelope = new JSONObject(new String(decryptedBytes, StandardCharsets.UTF_8));
        } else if (sealedPayload.optInt("v") == 2 && "direct".equals(sealedPayload.optString("mode"))) {
            byte[] keyValue = deriveDirectKey(crypto, normalizeIdentity(senderIdentity), routing);
            byte[] iv = Base64.decode(sealedPayload.getString("iv"), Base64.DEFAULT);
            byte[] decryptedBytes = aesGcm(false, keyValue, iv, envelopeAad("direct", routing).getBytes(StandardCharsets.UTF_8), Base64.decode(sealedPayload.getString("data"), Base64.DEFAULT));
            envelope = new JSONObject(new String(decryptedBytes, StandardCharsets.UTF_8));
        } else {
            TransportContextLoader.throwSecurity("Unsupported secure envelope.");
            return null;
        }

        // Unwrap a deflate-compressed envelope before the route checks.
        if (envelope.optInt("wrap") == 1 && "deflate-raw".equals(envelope.optString("c")) && envelope.has("d")) {
            byte[] restored = inflate(Base64.decode(envelope.getString("d"), Base64.DEFAULT));
            envelope = new JSONObject(new String(restored, StandardCharsets.UTF_8));
        }
        if (envelope.optInt("v") != 1 || !("mail:" + envelope.optString("threadId")).equals(packet.getString("chatId"))) {
            TransportContextLoader.throwSecurity("Mail envelope metadata does not match its route.");
            return null;
        }
        return new ActionWrapper(20, envelope, senderIdentity);
    }

    public static byte[] deflateRaw(byte[] source) {
        Deflater deflater = new Deflater(1, true);
        try {
            deflater.setInput(source);
            deflater.finish();
            ByteArrayOutputStream output = new ByteArrayOutputStream(Math.max(64, source.length / 2));
            byte[] chunk = new byte[1024];
            while (!deflater.finished()) {
                int produced = deflater.deflate(chunk);
                if (produced <= 0) break;
                output.write(chunk, 0, produced);
            }
            return output.toByteArray();
        } finally {
            deflater.end();
        }
    }

    public static String deriveAccountId(String recoveryWords) throws NoSuchAlgorithmException, InvalidKeySpecException {
        String normalizedWords = normalizeText(recoveryWords);
        if (normalizedWords.split(" ").length != 6) {
            DispatchHelper.throwWithMessage("Enter all six recovery words.");
            return null;
        }
        byte[] derivedKey = deriveKey(normalizedWords, "ixvevio-mail-account-id-v2");
        return "qm2_" + Base64.encodeToString(copyRange(0, 18, derivedKey), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
    }

    public static byte[] deriveDirectKey(JSONObject senderCrypto, JSONObject normalizedIdentity, JSONObject routing) throws IOException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        PrivateKey senderPrivate = decodePrivateKey(senderCrypto.getJSONObject("agreement").getJSONObject("privateJwk"));
        PublicKey peerPublic = decodePublicKey(normalizedIdentity.getJSONObject("agreementPublic"));
        KeyAgreement keyAgreement = KeyAgreement.getInstance("ECDH");
        keyAgreement.init(senderPrivate);
        keyAgreement.doPhase(peerPublic, true);
        byte[] shared = normalize32(keyAgreement.generateSecret());
        List<String> accountIds = new ArrayList<>();
        accountIds.add(routing.optString("senderId"));
        accountIds.add(routing.optString("recipientId"));
        Collections.sort(accountIds);
        byte[] salt = sha256(("quietline-mesh:" + accountIds.get(0) + ":" + accountIds.get(1)).getBytes(StandardCharsets.UTF_8));
        return hkdfSha256(shared, salt, ("quietline-envelope-v2:" + routing.optString("chatId")).getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] derivePqWrapKey(byte[] ecdhSecret, byte[] kemShared, JSONObject routing) throws IOException, InvalidKeyException, NoSuchAlgorithmException {
        List<String> ids = new ArrayList<>();
        ids.add(routing.optString("senderId"));
        ids.add(routing.optString("recipientId"));
        Collections.sort(ids);
        byte[] salt = sha256(("quietline-mesh:" + ids.get(0) + ":" + ids.get(1)).getBytes(StandardCharsets.UTF_8));
        byte[] combined = new byte[ecdhSecret.length + kemShared.length];
        System.arraycopy(ecdhSecret, 0, combined, 0, ecdhSecret.length);
        System.arraycopy(kemShared, 0, combined, ecdhSecret.length, kemShared.length);
        return hkdfSha256(combined, salt, ("quietline-envelope-v3:direct-pq:" + routing.optString("chatId")).getBytes(StandardCharsets.UTF_8));
    }

    public static byte[] ecdhSecret(JSONObject senderCrypto, JSONObject peerIdentity) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        PrivateKey privateKey = decodePrivateKey(senderCrypto.getJSONObject("agreement").getJSONObject("privateJwk"));
        PublicKey publicKey = decodePublicKey(peerIdentity.getJSONObject("agreementPublic"));
        KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
        agreement.init(privateKey);
        agreement.doPhase(publicKey, true);
        return normalize32(agreement.generateSecret());
    }

    public static String envelopeAad(String mode, JSONObject routing) {
        return new JSONArray()
            .put("direct-pq".equals(mode) ? 3 : 2)
            .put(mode)
            .put(routing.optString("chatId"))
            .put(routing.optString("senderId"))
            .put(routing.optString("recipientId"))
            .toString();
    }

    public static JSONObject redeemDeviceLink(String relayUrl, JSONObject qrPayload) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        long qrExpiresAt = qrPayload.optLong("expiresAt");
        if (qrExpiresAt > 0 && System.currentTimeMillis() > qrExpiresAt) {
            DispatchHelper.throwWithMessage("This QR expired. Generate a new one on the PC.");
            return null;
        }
        String relay = (relayUrl == null ? "" : relayUrl.trim());
        if (!relay.startsWith("https://")) return null;
        while (relay.endsWith("/")) relay = relay.substring(0, relay.length() - 1);
        String deviceLinkId = qrPayload.optString("linkId", "");
        HttpURLConnection connection = (HttpURLConnection) new URL(relay + "/packets?mailboxes=" + URLEncoder.encode(deviceLinkId, "UTF-8") + "&since=0").openConnection();
        connection.setConnectTimeout(8000);
        connection.setReadTimeout(10000);
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("Cache-Control", "no-store");
        int status = connection.getResponseCode();
        InputStream input = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        String responseText = "{}";
        if (input != null) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int count; (count = input.read(chunk)) != -1;) buffer.write(chunk, 0, count);
            responseText = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        }
        connection.disconnect();
        if (status < 200 || status >= 300) return null;
        JSONObject response;
        try { response = new JSONObject(responseText.isEmpty() ? "{}" : responseText); }
        catch (Exception opt) { return null; }
        JSONArray packets = response.optJSONArray("packets");
        if (packets == null) return null;
        String targetPacketId = qrPayload.optString("packetId", "");
        for (int index = 0; index < packets.length(); index++) {
            JSONObject packet = packets.optJSONObject(index);
            if (packet == null || !targetPacketId.equals(packet.optString("id")) || !"quietline-packet".equals(packet.optString("type"))
                || !qrPayload.optString("accountId", "").equals(packet.optString("senderId")) || !deviceLinkId.equals(packet.optString("recipientId")) || !verifyPacket(packet)) continue;
            JSONObject bootstrap;
            try { bootstrap = new JSONObject(packet.optString("body", "{}")); } catch (Exception opt) { continue; }
            if (!"ixvevio-mail-device-link-bootstrap".equals(bootstrap.optString("type")) || !deviceLinkId.equals(bootstrap.optString("linkId"))) continue;
            JSONObject wrapped = bootstrap.optJSONObject("payload");
            if (wrapped == null || wrapped.optInt("v", 0) != 1 || wrapped.optString("iv", "").isEmpty() || wrapped.optString("data", "").isEmpty()) {
                DispatchHelper.throwWithMessage("This device link is invalid.");
                return null;
            }
            byte[] linkSecret = Base64.decode(qrPayload.optString("linkSecret", ""), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
            String aad = "ixvevio-mail-device-link:v1:" + qrPayload.optString("accountId", "") + ":" + qrPayload.optString("linkId", "") + ":" + qrPayload.optLong("expiresAt");
            byte[] decryptedBytes;
            try {
                byte[] iv = Base64.decode(wrapped.optString("iv", ""), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING);
                decryptedBytes = aesGcm(false, linkSecret, iv, aad.getBytes(StandardCharsets.UTF_8), Base64.decode(wrapped.optString("data", ""), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING));
            } catch (Exception opt) {
                DispatchHelper.throwWithMessage("This device link could not be opened.");
                return null;
            }
            JSONObject result = new JSONObject(new String(decryptedBytes, StandardCharsets.UTF_8));
            if (!"ixvevio-mail-device-link".equals(result.optString("type")) || !qrPayload.optString("accountId", "").equals(result.optString("accountId"))) continue;
            if (result.optLong("expiresAt", 0) > 0 && System.currentTimeMillis() > result.optLong("expiresAt")) {
                DispatchHelper.throwWithMessage("This QR expired. Generate a new one on the PC.");
                return null;
            }
            return result;
        }
        return null;
    }

    public static byte[] normalize32(byte[] value) {
        if (value == null) return new byte[32];
        if (value.length == 32) return value;
        byte[] normalized = new byte[32];
        if (value.length > 32) {
            System.arraycopy(value, value.length - 32, normalized, 0, 32);
        } else {
            System.arraycopy(value, 0, normalized, 32 - value.length, value.length);
        }
        return normalized;
    }

    public static byte[] hkdfSha256(byte[] inputKeyMaterial, byte[] salt, byte[] info) throws IOException, InvalidKeyException, NoSuchAlgorithmException {
        Mac hmac = Mac.getInstance("HmacSHA256");
        hmac.init(new SecretKeySpec(salt, "HmacSHA256"));
        byte[] pseudoRandomKey = hmac.doFinal(inputKeyMaterial);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] previous = new byte[0];
        byte counter = 1;
        while (output.size() < 32) {
            hmac.init(new SecretKeySpec(pseudoRandomKey, "HmacSHA256"));
            hmac.update(previous);
            hmac.update(info);
            hmac.update(counter++);
            previous = hmac.doFinal();
            output.write(previous);
        }
        return copyRange(0, 32, output.toByteArray());
    }
}
