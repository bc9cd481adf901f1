/*
 * Static facade in which each method calls an inherited AddressParser method under another name
 * and returns its result unchanged, declaring the same checked exceptions. Only extractAddress and
 * internalAccountFor add logic of their own, and recoveryLookupId makes the same derivation as
 * accountIdFromWords. The class is abstract and holds no instance state.
 */
package unnamed;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The crypto facade under the name most callers use. The logic is AddressParser's; this class adds
 * the names callers spell differently and the three lookups that have no counterpart there.
 */
public abstract class SecureMailCrypto extends AddressParser {

    /**
     * Refers to the same SecureRandom instance as secureRandom, so draws made through either name
     * come from one generator.
     */
    public static final SecureRandom random = secureRandom;

    public static JSONObject sealPacket(JSONObject account, JSONObject recipient, String threadId, String kind, JSONObject body) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        return sealMail(account, recipient, threadId, kind, body);
    }

    public static JSONObject generateKeys() throws InvalidAlgorithmParameterException, NoSuchAlgorithmException, JSONException {
        return generateIdentity();
    }

    public static JSONObject buildRegistration(JSONObject account) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        return buildRegistrationPacket(account);
    }

    /**
     * Makes the same call as recoveryLookupId, so both give the same id for the same words.
     */
    public static String accountIdFromWords(String recoveryWords) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return deriveAccountId(recoveryWords);
    }

    public static String normalizeNetworkAddress(String value) {
        return toIxvevioAddress(value);
    }

    public static String normalizeEmail(String value) {
        return validateEmail(value);
    }

    public static String normalizeRecoveryWords(String value) {
        return normalizeText(value);
    }

    public static String cleanDisplayName(String value) {
        return truncateTo80(value);
    }

    public static String randomId(int byteCount) {
        return randomToken(byteCount);
    }

    public static JSONObject fetchDeviceLink(String relayUrl, JSONObject qrPayload) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        return redeemDeviceLink(relayUrl, qrPayload);
    }

    public static JSONObject signAliasProof(JSONObject account, String action, String localPart, String aliasAddress) throws InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        return buildAliasAuth(account, action, localPart, aliasAddress);
    }

    public static JSONObject publicProfile(JSONObject account) throws NoSuchAlgorithmException, JSONException {
        return toIdentityProfile(account);
    }

    /**
     * The arguments keep recoverAccount's order: words first, then the packet.
     */
    public static JSONObject openRecoveryCapsule(String recoveryWords, JSONObject packet) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        return recoverAccount(recoveryWords, packet);
    }

    /** The recovery capsule is published under the account id the words derive (its packet's senderId). */
    public static String recoveryLookupId(String recoveryWords) throws NoSuchAlgorithmException, InvalidKeySpecException {
        return deriveAccountId(recoveryWords);
    }

    /** The bare address of a sender written as "Name <address>" or as the address alone, or "". */
    public static String extractAddress(String sender) {
        // Null becomes "", and surrounding spaces are dropped before the search for angle
        // brackets.
        String text = sender == null ? "" : sender.trim();
        int open = text.lastIndexOf('<');
        int close = text.lastIndexOf('>');
        if (open >= 0 && close > open) text = text.substring(open + 1, close);
        // The result always passes through validateEmail, so that method's normalizing or
        // rejecting decides the return value.
        return validateEmail(text);
    }

    /** The own-network account address an email address belongs to, or "" for an internet address. */
    public static String internalAccountFor(String email) {
        return email != null && email.contains("@") ? toIxvevioAddress(email) : "";
    }
}
