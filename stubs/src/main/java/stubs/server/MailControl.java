// Stand-in for the product's mail control API (part of StandInServer), answering from its own
// state: registrations (the directory), premium names with one-time codes, aliases, push
// subscriptions, recovery capsules, meeting rooms, file requests and encrypted blobs, and a mail
// gateway with its own identity that opens external submissions and relays internet mail in.
// Proofs are checked as the app makes them: packets signed with ECDSA P-256 by the key
// registered for the owner's address.
//   POST /mail/v1/register {registration, premiumClaimCode?}  registration = the signed
//        ixvevio-mail-registration packet, or the public profile {address, displayName,
//        accountId, mailboxId, identity, messenger} (accepted for a new address or the same keys)
//   GET  /mail/v1/name-status?localPart=   {available, reason: available|taken|premium|invalid}
//   GET  /mail/v1/directory?address=       the registration {accountId, mailboxId, address,
//        displayName, displayNameUpdatedAt, platform, identity{version, agreementPublic, signingPublic,
//        fingerprint, mlkemPublic?, mldsaPublic?}, messenger?}; an alias gives its owner's
//   GET  /mail/v1/policy                   {policy{externalGatewayEnabled, …Available, gatewayAddress}}
//   POST /mail/v1/aliases {localPart, proof} | /aliases/list {proof} | /aliases/<address> {proof}
//        (claim, list, release)            {aliases:[{address, localPart, createdAt}], max}
//   POST /mail/v1/push/fcm {proof, action, token?, deviceId}
//   POST /mail/v1/external/send {submission}  a packet sealed ("direct") to the gateway address
//   POST /mail/v1/file-request {…}         {url, id (qfd_…), claimToken, expiresAt}
//   GET  /mail/v1/file-request/<id>?claimToken=   {id, status open|uploaded, expiresAt, source?}
//   PUT  /mail/v1/file-request/blob/<id>   the sender's encrypted container (drop page upload)
//   GET  /mail/v1/{file-request,external-attachment}/blob/<id>, /external-attachment/fetch?url=
//   GET  /recovery/<id> {capsule};  POST /recovery/<id> {capsule} (or a recovery packet on /packets)
//        a capsule is kept under the account id that signed it and under <id>
//   POST /meet/v1/rooms                    signed ixvevio-meet-request, create-room|update-room
//   POST /mail/v1/hosted/sign-in {address, password}  the hosted mailbox's device link
//        {type: ixvevio-hosted-device-link, accountId, mailboxId, address, agreement/signing
//        Public/Private JWKs, fingerprint}; hosted mailboxes are the ones a test or run sets
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPrivateKey;
import java.security.interfaces.ECPublicKey;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.AddressParser;

final class MailControl {
    private static final int ALIAS_MAX = 10;
    private static final long PROOF_WINDOW_MS = 10 * 60 * 1000L;
    private static final long FILE_REQUEST_MS = 7L * 24 * 60 * 60 * 1000;
    private static final String GATEWAY_ADDRESS = "gateway@orvane.example";
    private static final String BLOB_ORIGIN = "https://files.relay.example";

    private final Map<String, JSONObject> directory = new HashMap<>();
    private final Map<String, String> names = new HashMap<>();
    private final Map<String, String> premium = new HashMap<>();
    private final Map<String, List<JSONObject>> aliases = new HashMap<>();
    private final Map<String, String> aliasOwners = new HashMap<>();
    private final Map<String, JSONObject> push = new LinkedHashMap<>();
    private final Map<String, JSONObject> capsules = new HashMap<>();
    private final Map<String, JSONObject> rooms = new HashMap<>();
    private final Map<String, JSONObject> fileRequests = new HashMap<>();
    private final Map<String, byte[]> blobs = new HashMap<>();
    private final Map<String, JSONObject> hosted = new HashMap<>();
    private final Set<String> usedProofs = new HashSet<>();
    private final List<JSONObject> externalMail = new ArrayList<>();
    // The operator's switch for internet mail through the gateway (policy externalGatewayEnabled).
    private boolean externalGatewayEnabled = true;
    private final KeyPair gatewayAgreement;
    private final KeyPair gatewaySigning;
    private final String gatewayAccountId;

    MailControl() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        gatewayAgreement = generator.generateKeyPair();
        gatewaySigning = generator.generateKeyPair();
        gatewayAccountId = "qm2_" + Proofs.randomToken(18);
        JSONObject agreement = Proofs.jwk((ECPublicKey) gatewayAgreement.getPublic(), false);
        JSONObject signing = Proofs.jwk((ECPublicKey) gatewaySigning.getPublic(), true);
        JSONObject identity = new JSONObject().put("version", 1).put("agreementPublic", agreement).put("signingPublic", signing)
                .put("fingerprint", Proofs.fingerprint(agreement, signing));
        directory.put(GATEWAY_ADDRESS, new JSONObject().put("address", GATEWAY_ADDRESS).put("displayName", "Mail gateway")
                .put("accountId", gatewayAccountId).put("mailboxId", "qmb_" + Proofs.randomToken(18)).put("identity", identity));
        names.put(localPart(GATEWAY_ADDRESS), GATEWAY_ADDRESS);
    }

    synchronized void premiumName(String localPart, String claimCode) {
        premium.put(localPart.trim().toLowerCase(Locale.US), claimCode);
    }

    /** A mailbox hosted on its own domain: its keys are made here, its address is in the directory. */
    synchronized void hostedAccount(String address, String password, String displayName) throws Exception {
        String normalized = address.trim().toLowerCase(Locale.US);
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        KeyPair agreement = generator.generateKeyPair();
        KeyPair signing = generator.generateKeyPair();
        JSONObject agreementPublic = Proofs.jwk((ECPublicKey) agreement.getPublic(), false);
        JSONObject signingPublic = Proofs.jwk((ECPublicKey) signing.getPublic(), true);
        String fingerprint = Proofs.fingerprint(agreementPublic, signingPublic);
        String accountId = "qm2_" + Proofs.randomToken(18);
        String mailboxId = "qmb_" + Proofs.randomToken(18);
        JSONObject link = new JSONObject().put("type", "ixvevio-hosted-device-link").put("accountId", accountId).put("mailboxId", mailboxId)
                .put("address", normalized).put("agreementPublic", agreementPublic).put("signingPublic", signingPublic)
                .put("agreementPrivate", new JSONObject(agreementPublic.toString()).put("d", Proofs.b64url(((ECPrivateKey) agreement.getPrivate()).getS().toByteArray())))
                .put("signingPrivate", new JSONObject(signingPublic.toString()).put("d", Proofs.b64url(((ECPrivateKey) signing.getPrivate()).getS().toByteArray())))
                .put("fingerprint", fingerprint);
        hosted.put(normalized, new JSONObject().put("password", password).put("link", link));
        directory.put(normalized, new JSONObject().put("address", normalized).put("displayName", displayName).put("accountId", accountId)
                .put("mailboxId", mailboxId).put("identity", new JSONObject().put("version", 1).put("agreementPublic", agreementPublic)
                        .put("signingPublic", signingPublic).put("fingerprint", fingerprint)));
    }

    synchronized JSONObject meetingRoom(String roomId) {
        return rooms.get(roomId);
    }

    synchronized List<JSONObject> pushSubscriptions() {
        return new ArrayList<>(push.values());
    }

    synchronized void externalGateway(boolean enabled) {
        externalGatewayEnabled = enabled;
    }

    synchronized List<JSONObject> externalMail() {
        return new ArrayList<>(externalMail);
    }

    synchronized void putBlob(String url, byte[] bytes) {
        blobs.put(url, bytes.clone());
    }

    /**
     * Internet mail for the registered address in its "to", as the gateway relays it: marked external, its
     * attachments taken off (attachmentNotice names them) and sealed to that address from the gateway's identity.
     */
    synchronized JSONObject internetMail(JSONObject message) throws Exception {
        JSONArray files = message.optJSONArray("attachments");
        StringBuilder names = new StringBuilder();
        for (int i = 0; files != null && i < files.length(); i++) names.append(i == 0 ? "" : ", ").append(files.getJSONObject(i).optString("name"));
        if (names.length() > 0) message.put("attachmentNotice", "The mail gateway removed " + files.length() + " attachment(s): " + names + ".");
        message.put("attachments", new JSONArray()).put("external", true);
        JSONObject gateway = new JSONObject().put("accountId", gatewayAccountId).put("displayName", "Mail gateway").put("crypto", new JSONObject()
                .put("agreement", AddressParser.toJwkPair(gatewayAgreement, "deriveBits")).put("signing", AddressParser.toJwkPair(gatewaySigning, "sign")));
        JSONObject recipient = directory.get(message.getJSONArray("to").getString(0).trim().toLowerCase(Locale.US));
        return AddressParser.sealMail(gateway, recipient, message.getString("threadId"), "mail-message", new JSONObject().put("message", message));
    }

    /** A recovery packet posted to the relay is kept as that account's capsule. */
    synchronized void onPacket(JSONObject packet) {
        // The gateway takes the submissions sealed to it off the relay, as from /mail/v1/external/send.
        if (externalGatewayEnabled && gatewayAccountId.equals(packet.optString("recipientId"))) {
            try {
                submitExternal(packet);
            } catch (Exception ignored) {
                // Not a submission the gateway can open: it stays an ordinary packet.
            }
        }
        if (packet.optString("chatId").startsWith("recovery:")) {
            try {
                keepCapsule(null, packet);
            } catch (Exception ignored) {
                // Not a capsule this account may publish: it stays an ordinary packet.
            }
        }
    }

    synchronized boolean serve(StandInServer.Call call) throws Exception {
        String path = call.path;
        if (path.startsWith("/recovery/")) return recovery(call, path.substring("/recovery/".length()));
        if (call.is("POST", "/meet/v1/rooms")) return call.reply(200, new JSONObject().put("room", room(call.json())));
        if (path.startsWith("/mail/v1/file-request/blob/") || path.startsWith("/mail/v1/external-attachment/")) return blob(call);
        if (!path.startsWith("/mail/v1/")) return false;
        switch (call.method + " " + path) {
            case "GET /mail/v1/name-status":
                return call.reply(200, nameStatus(call.query("localPart")));
            case "GET /mail/v1/policy":
                return call.reply(200, new JSONObject().put("policy", new JSONObject().put("externalGatewayEnabled", externalGatewayEnabled)
                        .put("externalGatewayAvailable", true).put("gatewayAddress", GATEWAY_ADDRESS)));
            case "GET /mail/v1/directory": {
                String address = call.query("address").trim().toLowerCase(Locale.US);
                JSONObject entry = directory.get(aliasOwners.getOrDefault(address, address));
                if (entry == null) throw new StandInServer.Refusal(404, "No mailbox has that address.");
                return call.reply(200, entry);
            }
            case "POST /mail/v1/register": {
                JSONObject request = call.json();
                register(request.getJSONObject("registration"), request.optString("premiumClaimCode"));
                return call.reply(200, new JSONObject().put("ok", true));
            }
            case "POST /mail/v1/aliases":
                return call.reply(200, claimAlias(call.json()));
            case "POST /mail/v1/aliases/list": {
                JSONObject auth = proof(call.json().optJSONObject("proof"), "ixvevio-mail-alias-auth", "mail-aliases:", "list");
                return call.reply(200, aliasList(auth.optString("ownerAddress")));
            }
            case "POST /mail/v1/push/fcm":
                return call.reply(200, subscribe(call.json()));
            case "POST /mail/v1/external/send":
                if (!externalGatewayEnabled) throw new StandInServer.Refusal(403, "Internet delivery is turned off.");
                return call.reply(200, submitExternal(call.json().optJSONObject("submission")));
            case "POST /mail/v1/file-request":
                return call.reply(200, fileRequest(call.json()));
            case "POST /mail/v1/hosted/sign-in": {
                JSONObject request = call.json();
                JSONObject mailbox = hosted.get(request.optString("address").trim().toLowerCase(Locale.US));
                if (mailbox == null || !mailbox.getString("password").equals(request.optString("password"))) {
                    throw new StandInServer.Refusal(403, "The address or password is not correct.");
                }
                return call.reply(200, mailbox.getJSONObject("link"));
            }
            default:
                break;
        }
        if (call.method.equals("POST") && path.startsWith("/mail/v1/aliases/")) {
            return call.reply(200, releaseAlias(path.substring("/mail/v1/aliases/".length()), call.json()));
        }
        if (call.method.equals("GET") && path.startsWith("/mail/v1/file-request/")) {
            JSONObject record = fileRequests.get(path.substring("/mail/v1/file-request/".length()));
            if (record == null || !record.getString("claimToken").equals(call.query("claimToken"))) {
                throw new StandInServer.Refusal(404, "No such file request.");
            }
            JSONObject status = new JSONObject().put("id", record.getString("id")).put("status", record.getString("status"))
                    .put("expiresAt", record.getLong("expiresAt"));
            if (record.has("source")) status.put("source", record.getString("source")).put("file", record.getJSONObject("file"));
            return call.reply(200, status);
        }
        return false;
    }

    private static String localPart(String address) {
        return address.substring(0, address.indexOf('@'));
    }

    private static boolean contains(JSONArray values, String value) {
        for (int i = 0; values != null && i < values.length(); i++) if (value.equals(values.optString(i))) return true;
        return false;
    }

    private static boolean validLocalPart(String local) {
        return local.length() >= 3 && local.length() <= 32 && !local.contains("..") && local.matches("^[a-z0-9](?:[a-z0-9._-]*[a-z0-9])?$");
    }

    private JSONObject nameStatus(String localPart) throws Exception {
        String local = localPart.trim().toLowerCase(Locale.US);
        String reason = !validLocalPart(local) ? "invalid" : premium.containsKey(local) ? "premium" : names.containsKey(local) ? "taken" : "available";
        return new JSONObject().put("available", reason.equals("available")).put("reason", reason);
    }

    private void register(JSONObject registration, String claimCode) throws Exception {
        JSONObject entry;
        if ("quietline-packet".equals(registration.optString("type"))) {
            if (!Proofs.verifyPacket(registration)) throw new StandInServer.Refusal(400, "Registration signature is invalid.");
            JSONObject body = new JSONObject(registration.getString("body"));
            JSONArray mailboxIds = registration.optJSONArray("mailboxIds");
            if (!"ixvevio-mail-registration".equals(body.optString("type"))
                    || !body.optString("accountId").equals(registration.optString("senderId"))
                    || !registration.optString("chatId").equals("mail-directory:" + body.optString("address"))
                    || !contains(mailboxIds, body.optString("mailboxId"))) {
                throw new StandInServer.Refusal(400, "Registration is invalid.");
            }
            JSONObject identity = new JSONObject().put("version", 1)
                    .put("agreementPublic", registration.getJSONObject("agreementPublic"))
                    .put("signingPublic", registration.getJSONObject("signingPublic"))
                    .put("fingerprint", Proofs.fingerprint(registration.getJSONObject("agreementPublic"), registration.getJSONObject("signingPublic")));
            if (registration.has("mldsaPublic")) identity.put("mldsaPublic", registration.getString("mldsaPublic"));
            entry = new JSONObject().put("address", body.getString("address")).put("displayName", body.optString("displayName"))
                    .put("displayNameUpdatedAt", body.optLong("displayNameUpdatedAt")).put("accountId", body.getString("accountId"))
                    .put("mailboxId", body.getString("mailboxId")).put("identity", identity);
            if (body.has("messenger")) entry.put("messenger", body.get("messenger"));
        } else {
            JSONObject identity = new JSONObject(registration.getJSONObject("identity").toString());
            String fingerprint = Proofs.fingerprint(identity.getJSONObject("agreementPublic"), identity.getJSONObject("signingPublic"));
            if (!identity.optString("fingerprint", fingerprint).equals(fingerprint)) throw new StandInServer.Refusal(400, "Identity fingerprint mismatch.");
            entry = new JSONObject().put("address", registration.getString("address")).put("displayName", registration.optString("displayName"))
                    .put("displayNameUpdatedAt", registration.optLong("displayNameUpdatedAt", System.currentTimeMillis()))
                    .put("accountId", registration.getString("accountId")).put("mailboxId", registration.getString("mailboxId"))
                    .put("identity", identity.put("fingerprint", fingerprint));
            if (registration.has("messenger")) entry.put("messenger", registration.get("messenger"));
        }
        String address = entry.getString("address").trim().toLowerCase(Locale.US);
        if (address.indexOf('@') < 1) throw new StandInServer.Refusal(400, "The address is invalid.");
        entry.put("address", address);
        String local = localPart(address);
        JSONObject existing = directory.get(address);
        if (existing != null) {
            if (!existing.getString("accountId").equals(entry.getString("accountId"))
                    || !Proofs.sameKey(existing.getJSONObject("identity").getJSONObject("signingPublic"), entry.getJSONObject("identity").getJSONObject("signingPublic"))) {
                throw new StandInServer.Refusal(409, "That address is not available.");
            }
            JSONObject identity = entry.getJSONObject("identity");
            if (!identity.has("mlkemPublic") && existing.getJSONObject("identity").has("mlkemPublic")) {
                identity.put("mlkemPublic", existing.getJSONObject("identity").getString("mlkemPublic"));
            }
        } else {
            if (!validLocalPart(local) || names.containsKey(local)) throw new StandInServer.Refusal(409, "That address is not available.");
            String code = premium.get(local);
            if (code != null) {
                if (!code.equals(claimCode.trim())) throw new StandInServer.Refusal(403, "That premium address requires its one-time code.");
                premium.remove(local);
            }
            names.put(local, address);
        }
        // A mailbox registered here is a platform mailbox (native delivery), whatever its domain.
        directory.put(address, entry.put("platform", true));
    }

    /** Checks a push or alias proof and returns its signed body. */
    private JSONObject proof(JSONObject proof, String type, String chatPrefix, String action) throws Exception {
        if (proof == null || !Proofs.verifyPacket(proof)) throw new StandInServer.Refusal(401, "The proof signature is invalid.");
        JSONObject body = new JSONObject(proof.getString("body"));
        String owner = body.optString("ownerAddress");
        long now = System.currentTimeMillis();
        if (!type.equals(body.optString("type")) || !action.equals(body.optString("action")) || !proof.optString("chatId").equals(chatPrefix + owner)) {
            throw new StandInServer.Refusal(401, "The proof does not match this request.");
        }
        if (Math.abs(now - body.optLong("createdAt")) > PROOF_WINDOW_MS || proof.optLong("expiresAt") < now) {
            throw new StandInServer.Refusal(401, "The proof has expired.");
        }
        JSONObject entry = directory.get(owner);
        if (entry == null || !entry.getString("accountId").equals(body.optString("accountId")) || !entry.getString("accountId").equals(proof.optString("senderId"))
                || !Proofs.sameKey(entry.getJSONObject("identity").getJSONObject("signingPublic"), proof.getJSONObject("signingPublic"))) {
            throw new StandInServer.Refusal(403, "The proof is not from this address's owner.");
        }
        if (!usedProofs.add(proof.getString("id"))) throw new StandInServer.Refusal(409, "The proof was already used.");
        return body;
    }

    private JSONObject aliasList(String owner) throws Exception {
        return new JSONObject().put("aliases", new JSONArray(aliases.getOrDefault(owner, new ArrayList<>()))).put("max", ALIAS_MAX);
    }

    private JSONObject claimAlias(JSONObject request) throws Exception {
        String local = request.optString("localPart").trim().toLowerCase(Locale.US);
        JSONObject auth = proof(request.optJSONObject("proof"), "ixvevio-mail-alias-auth", "mail-aliases:", "claim");
        if (!local.equals(auth.optString("localPart"))) throw new StandInServer.Refusal(401, "The proof does not match this request.");
        if (!validLocalPart(local) || names.containsKey(local) || premium.containsKey(local)) throw new StandInServer.Refusal(409, "That alias is not available.");
        String owner = auth.getString("ownerAddress");
        List<JSONObject> list = aliases.computeIfAbsent(owner, key -> new ArrayList<>());
        if (list.size() >= ALIAS_MAX) throw new StandInServer.Refusal(409, "The alias limit is reached.");
        String address = local + owner.substring(owner.indexOf('@'));
        list.add(new JSONObject().put("address", address).put("localPart", local).put("createdAt", System.currentTimeMillis()));
        names.put(local, owner);
        aliasOwners.put(address, owner);
        return aliasList(owner);
    }

    private JSONObject releaseAlias(String aliasAddress, JSONObject request) throws Exception {
        String address = aliasAddress.trim().toLowerCase(Locale.US);
        JSONObject auth = proof(request.optJSONObject("proof"), "ixvevio-mail-alias-auth", "mail-aliases:", "release");
        String owner = auth.getString("ownerAddress");
        if (!address.equals(auth.optString("aliasAddress")) || !owner.equals(aliasOwners.get(address))) {
            throw new StandInServer.Refusal(404, "No such alias.");
        }
        aliases.get(owner).removeIf(alias -> address.equals(alias.optString("address")));
        aliasOwners.remove(address);
        names.remove(localPart(address));
        return aliasList(owner);
    }

    private JSONObject subscribe(JSONObject request) throws Exception {
        String action = request.optString("action");
        if (!action.equals("subscribe") && !action.equals("unsubscribe")) throw new StandInServer.Refusal(400, "Unknown push action.");
        JSONObject auth = proof(request.optJSONObject("proof"), "ixvevio-mail-push-auth", "mail-push:", action);
        String deviceId = request.optString("deviceId");
        if (deviceId.isEmpty() || !deviceId.equals(auth.optString("deviceId"))) throw new StandInServer.Refusal(401, "The proof does not match this request.");
        if (action.equals("subscribe")) {
            if (request.optString("token").isEmpty()) throw new StandInServer.Refusal(400, "The push token is missing.");
            push.put(deviceId, new JSONObject().put("ownerAddress", auth.getString("ownerAddress")).put("accountId", auth.getString("accountId"))
                    .put("deviceId", deviceId).put("deviceMailboxId", auth.optString("deviceMailboxId"))
                    .put("token", request.getString("token")).put("subscribedAt", System.currentTimeMillis()));
        } else {
            push.remove(deviceId);
        }
        return new JSONObject().put("ok", true);
    }

    private JSONObject submitExternal(JSONObject packet) throws Exception {
        if (packet == null || !Proofs.verifyPacket(packet)) throw new StandInServer.Refusal(400, "The submission signature is invalid.");
        if (!gatewayAccountId.equals(packet.optString("recipientId"))) throw new StandInServer.Refusal(400, "The submission is not addressed to the gateway.");
        JSONObject envelope;
        try {
            envelope = Proofs.openDirect(gatewayAgreement.getPrivate(), packet, gatewayAccountId);
        } catch (Exception e) {
            throw new StandInServer.Refusal(400, "The submission could not be opened.");
        }
        if (!"mail-external-submit".equals(envelope.optString("kind"))) throw new StandInServer.Refusal(400, "That is not an external submission.");
        JSONObject payload = envelope.optJSONObject("payload");
        externalMail.add(new JSONObject().put("id", packet.getString("id")).put("senderId", packet.optString("senderId"))
                .put("threadId", envelope.optString("threadId")).put("message", payload == null ? new JSONObject() : payload.optJSONObject("message"))
                .put("receivedAt", System.currentTimeMillis()));
        return new JSONObject().put("ok", true).put("id", packet.getString("id"));
    }

    private JSONObject fileRequest(JSONObject request) throws Exception {
        String target = request.optString("targetEmail").trim().toLowerCase(Locale.US);
        if (target.indexOf('@') < 1) throw new StandInServer.Refusal(400, "A target email is required.");
        String requester = request.optString("requesterAddress").trim().toLowerCase(Locale.US);
        JSONObject entry = directory.get(aliasOwners.getOrDefault(requester, requester));
        if (entry == null || !entry.getString("accountId").equals(request.optString("requesterAccountId"))) {
            throw new StandInServer.Refusal(403, "File requests need a registered requester.");
        }
        long now = System.currentTimeMillis();
        String id = "qfd_" + Proofs.randomToken(18);
        JSONObject record = new JSONObject(request.toString()).put("id", id).put("claimToken", Proofs.randomToken(24))
                // The request page's link carries the key the sender's browser seals the upload with.
                .put("url", "https://vaultmail.example/file/request/" + id + "#" + Proofs.randomToken(32)).put("status", "open")
                .put("createdAt", now).put("expiresAt", now + FILE_REQUEST_MS);
        fileRequests.put(id, record);
        return new JSONObject().put("url", record.getString("url")).put("id", id).put("claimToken", record.getString("claimToken"))
                .put("expiresAt", record.getLong("expiresAt"));
    }

    private boolean blob(StandInServer.Call call) throws Exception {
        String url = BLOB_ORIGIN + call.path;
        if (call.method.equals("PUT") && call.path.startsWith("/mail/v1/file-request/blob/")) {
            JSONObject record = fileRequests.get(call.path.substring("/mail/v1/file-request/blob/".length()));
            if (record == null || !"open".equals(record.getString("status")) || record.getLong("expiresAt") < System.currentTimeMillis()) {
                throw new StandInServer.Refusal(404, "This file request is closed.");
            }
            blobs.put(url, call.body.clone());
            // What the page reports of the sealed file, for the requester's link to it.
            JSONObject file = new JSONObject().put("name", call.query("name")).put("type", call.query("type")).put("sha256", call.query("sha256"))
                    .put("size", Long.parseLong(call.query("size"))).put("expiresAt", Long.parseLong(call.query("expiresAt")));
            record.put("status", "uploaded").put("source", url).put("file", file);
            return call.reply(200, new JSONObject().put("ok", true).put("source", url));
        }
        if (!call.method.equals("GET")) throw new StandInServer.Refusal(405, "Use GET.");
        byte[] bytes = blobs.get(call.path.equals("/mail/v1/external-attachment/fetch") ? call.query("url") : url);
        if (bytes == null) {
            return call.reply(404, "text/plain; charset=utf-8", "The encrypted attachment is no longer available.".getBytes(StandardCharsets.UTF_8));
        }
        return call.reply(200, "application/octet-stream", bytes);
    }

    private boolean recovery(StandInServer.Call call, String id) throws Exception {
        if (id.isEmpty()) throw new StandInServer.Refusal(404, "Not found.");
        if (call.method.equals("GET")) {
            JSONObject capsule = capsules.get(id);
            if (capsule == null) throw new StandInServer.Refusal(404, "No recovery capsule was found for those words.");
            return call.reply(200, new JSONObject().put("capsule", capsule));
        }
        if (!call.method.equals("POST")) throw new StandInServer.Refusal(405, "Use GET or POST.");
        JSONObject request = call.json();
        keepCapsule(id, request.has("capsule") ? request.getJSONObject("capsule") : request);
        return call.reply(200, new JSONObject().put("ok", true));
    }

    private void keepCapsule(String id, JSONObject packet) throws Exception {
        String accountId = packet.optString("senderId");
        if (!Proofs.verifyPacket(packet) || !packet.optString("chatId").equals("recovery:" + accountId)
                || !"ixvevio-mail-recovery".equals(new JSONObject(packet.optString("body", "{}")).optString("type"))) {
            throw new StandInServer.Refusal(400, "That is not a recovery capsule.");
        }
        JSONObject prior = capsules.get(accountId);
        if (prior != null && !Proofs.sameKey(prior.getJSONObject("signingPublic"), packet.getJSONObject("signingPublic"))) {
            throw new StandInServer.Refusal(403, "Another key holds this account's capsule.");
        }
        for (JSONObject entry : directory.values()) {
            if (accountId.equals(entry.optString("accountId"))
                    && !Proofs.sameKey(entry.getJSONObject("identity").getJSONObject("signingPublic"), packet.getJSONObject("signingPublic"))) {
                throw new StandInServer.Refusal(403, "Another key holds this account's capsule.");
            }
        }
        capsules.put(accountId, packet);
        if (id != null) capsules.put(id, packet);
    }

    private JSONObject room(JSONObject request) throws Exception {
        JSONObject identity = request.getJSONObject("identity");
        JSONObject unsigned = new JSONObject(request.toString());
        unsigned.remove("signature");
        String expected = identity.optString("fingerprint");
        boolean signed = (expected.isEmpty() || expected.equals(Proofs.fingerprint(identity.getJSONObject("agreementPublic"), identity.getJSONObject("signingPublic"))))
                && Proofs.verifyRaw(identity.getJSONObject("signingPublic"), AddressParser.canonicalJsonString(unsigned).getBytes(StandardCharsets.UTF_8),
                        Base64.getUrlDecoder().decode(request.optString("signature")));
        if (!signed || !"ixvevio-meet-request".equals(request.optString("type"))) throw new StandInServer.Refusal(401, "The meeting request signature is invalid.");
        long now = System.currentTimeMillis();
        if (Math.abs(now - request.optLong("createdAt")) > PROOF_WINDOW_MS) throw new StandInServer.Refusal(401, "The meeting request has expired.");
        if (!request.optString("nonce").startsWith("meetnonce_") || !usedProofs.add(request.getString("nonce"))) {
            throw new StandInServer.Refusal(409, "The meeting request was already used.");
        }
        String accountId = request.optString("accountId");
        JSONObject entry = directory.get(request.optString("address").toLowerCase(Locale.US));
        if (entry == null || !entry.getString("accountId").equals(accountId)
                || !Proofs.sameKey(entry.getJSONObject("identity").getJSONObject("signingPublic"), identity.getJSONObject("signingPublic"))) {
            throw new StandInServer.Refusal(403, "Meetings need a registered address.");
        }
        JSONObject payload = request.getJSONObject("payload");
        JSONObject room;
        if ("create-room".equals(request.optString("action"))) {
            String hostToken = Proofs.randomToken(24);
            String guestToken = Proofs.randomToken(24);
            room = new JSONObject().put("roomId", "qmeet_" + Proofs.randomToken(18)).put("ownerAccountId", accountId)
                    .put("joinUrl", "https://mail.mailhost.example/meet/?token=" + guestToken)
                    .put("hostUrl", "https://mail.mailhost.example/meet/?token=" + hostToken)
                    .put("hostToken", hostToken).put("guestToken", guestToken).put("invites", new JSONArray())
                    .put("status", "scheduled").put("createdAt", now);
            rooms.put(room.getString("roomId"), room);
        } else if ("update-room".equals(request.optString("action"))) {
            room = rooms.get(payload.optString("roomId"));
            if (room == null || !accountId.equals(room.getString("ownerAccountId"))) throw new StandInServer.Refusal(404, "No such meeting room.");
        } else {
            throw new StandInServer.Refusal(400, "Unknown meeting action.");
        }
        for (String key : new String[] {"eventId", "title", "ownerName", "startsAt", "endsAt", "timezone", "settings", "attendees"}) {
            if (payload.has(key)) room.put(key, payload.get(key));
        }
        return room.put("updatedAt", now);
    }
}
