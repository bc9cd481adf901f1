/*
 * Coroutine body that creates or updates a meeting room for a calendar event. It builds room
 * settings from defaults and caller overrides, then signs a request with the current account's
 * signing key. It posts the request through the store's API client and turns the returned room
 * into a meeting record. invoke rebinds the captured arguments to a new continuation and runs
 * invokeSuspend, which has no suspension point, so it either returns the record or throws.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class MeetingRoomCreator extends ContinuationImpl2 implements Function2 {
    public final MailSyncController api;
    public final String eventId;
    public final String title;
    public final long startsAt;
    public final long endsAt;
    public final String timezone;
    public final JSONObject roomOptions;

    public MeetingRoomCreator(MailSyncController api, String eventId, String title, long startsAt, long endsAt, String timezone, JSONObject roomOptions, Continuation continuation) {
        super(2, continuation);
        this.api = api;
        this.eventId = eventId;
        this.title = title;
        this.startsAt = startsAt;
        this.endsAt = endsAt;
        this.timezone = timezone;
        this.roomOptions = roomOptions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a new instance through create, bound to the given continuation, and
        // starts it with Unit.
        return ((MeetingRoomCreator) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object object) {
        return new MeetingRoomCreator(this.api, this.eventId, this.title, this.startsAt, this.endsAt, this.timezone, this.roomOptions, completion);
    }

    @Override
    public final Object invokeSuspend(Object unit) {
        try {
            // A failed incoming result is thrown before any work is done.
            ResultChecks.throwOnFailure(unit);
            MailSyncManager store = this.api.getStore();
            JSONObject account = store.currentAccount();
            // If the crypto, signing or privateJwk object is missing, getJSONObject throws, and
            // the catch below rethrows that exception unchanged.
            JSONObject crypto = account.getJSONObject("crypto");
            JSONObject roomOptions = this.roomOptions;
            boolean isRoomUpdate;
            // An update is chosen only when roomId is non-empty and matches the fixed prefix
            // followed by at least 12 letters, digits, underscores or hyphens. Any other roomId,
            // including a shorter one, leads to a new room, and that roomId is not sent.
            if (roomOptions != null && !roomOptions.optString("roomId").isEmpty()) {
                if (roomOptions.optString("roomId").matches("^qmeet_[A-Za-z0-9_-]{12,}$")) {
                    isRoomUpdate = true;
                } else {
                    isRoomUpdate = false;
                }
            } else {
                isRoomUpdate = false;
            }
            String operation = "create-room";
            if (isRoomUpdate) {
                operation = "update-room";
            }
            // The defaults turn the lobby on and do not admit verified guests automatically.
            // Guests may share their screen, chat, speak and use their camera, nobody starts muted
            // or with the camera off, and there are at most 50 participants.
            JSONObject roomOptions3 = new JSONObject().put("lobby", true).put("autoAdmitVerified", false).put("allowGuestScreenShare", true).put("allowGuestChat", true).put("allowGuestMicrophone", true).put("allowGuestCamera", true).put("startMuted", false).put("startCameraOff", false).put("maxParticipants", 50);
            if (roomOptions != null && roomOptions.optJSONObject("settings") != null) {
                JSONObject requestedSettings = roomOptions.getJSONObject("settings");
                // Only these nine keys are copied from the caller's settings, replacing the
                // defaults with whatever value is stored; other keys are dropped, and no type
                // check is made.
                String[] keys = {"lobby", "autoAdmitVerified", "allowGuestScreenShare", "allowGuestChat", "allowGuestMicrophone", "allowGuestCamera", "startMuted", "startCameraOff", "maxParticipants"};
                int arrayLength = 0;
                while (true) {
                    if (arrayLength >= 9) {
                        break;
                    } else {
                        String key = keys[arrayLength];
                        if (requestedSettings.has(key)) {
                            roomOptions3.put(key, requestedSettings.get(key));
                        }
                        arrayLength = arrayLength + 1;
                    }
                }
            }
            // Title, owner name and timezone pass through MailSyncManager.prefix with 180, 100 and
            // 80. The owner name falls back to the address when displayName is absent. A null or
            // empty timezone becomes the device's default zone id, and a null eventId is sent as
            // an empty string.
            JSONObject payload = new JSONObject().put("eventId", this.eventId != null ? this.eventId : "").put("title", MailSyncManager.prefix(180, this.title)).put("ownerName", MailSyncManager.prefix(100, account.optString("displayName", account.optString("address")))).put("startsAt", this.startsAt).put("endsAt", this.endsAt).put("timezone", MailSyncManager.prefix(80, this.timezone == null || this.timezone.isEmpty() ? TimeZone.getDefault().getID() : this.timezone)).put("settings", roomOptions3).put("attendees", new JSONArray());
            if (isRoomUpdate) {
                payload.put("roomId", roomOptions.optString("roomId"));
            }
            // The nonce gets a new random token on each call. The address is lower-cased with
            // Locale.US, so the result does not depend on the device locale.
            JSONObject request = new JSONObject().put("", 1).put("type", "ixvevio-meet-request").put("action", operation).put("accountId", account.getString("accountId")).put("address", account.optString("address").toLowerCase(Locale.US)).put("nonce", "meetnonce_" + SecureMailCrypto.randomToken(18)).put("createdAt", System.currentTimeMillis()).put("identity", SecureMailCrypto.toPublicIdentity(crypto)).put("payload", payload);
            JSONObject privateJwk = crypto.getJSONObject("signing").getJSONObject("privateJwk");
            JSONObject unsignedRequest;
            // The signature must cover the request without any signature field. The request was
            // just built and has none, so it is signed as it is.
            if (request != null && request.has("signature")) {
                JSONObject copy = new JSONObject(request.toString());
                copy.remove("signature");
                unsignedRequest = copy;
            } else {
                unsignedRequest = request;
            }
            // The canonical JSON string is encoded as UTF-8 and signed with ECDSA. The signature
            // is added only afterwards, so it never covers itself. Flag 11 combines the URL_SAFE,
            // NO_WRAP and NO_PADDING Base64 options.
            request.put("signature", Base64.encodeToString(SecureMailCrypto.signEcdsa(privateJwk, new StringBuilder().append(SecureMailCrypto.canonicalJsonString(unsignedRequest)).toString().getBytes(StandardCharsets.UTF_8)), 11));
            JSONObject response = store.apiClient.request("POST", "/meet/v1/rooms", request);
            // When the response has no room object, the server's error text, or a default message,
            // is passed to DispatchHelper.
            JSONObject room = response.optJSONObject("room");
            if (room != null) {
                String joinUrl = room.optString("joinUrl");
                String hostUrl = room.optString("hostUrl");
                // A room needs at least one of the join or host links to become a meeting record.
                if (!joinUrl.isEmpty() || !hostUrl.isEmpty()) {
                    JSONObject meeting = new JSONObject();
                    meeting.put("", 1);
                    meeting.put("provider", "");
                    meeting.put("roomId", room.optString("roomId"));
                    meeting.put("hostToken", room.optString("hostToken"));
                    meeting.put("guestToken", room.optString("guestToken"));
                    // The caller's existing meeting key is kept; otherwise a new random token is
                    // generated.
                    meeting.put("meetingKey", (roomOptions != null && !roomOptions.optString("meetingKey").isEmpty()) ? roomOptions.optString("meetingKey") : SecureMailCrypto.randomToken(24));
                    meeting.put("joinUrl", joinUrl);
                    meeting.put("hostUrl", hostUrl);
                    meeting.put("settings", roomOptions3);
                    meeting.put("invites", room.optJSONArray("invites") != null ? room.getJSONArray("invites") : new JSONArray());
                    meeting.put("status", room.optString("status", "scheduled"));
                    // createdAt keeps the caller's positive value, so an update keeps the room's
                    // first creation time. Failing that it uses the room's value, and then the
                    // current time; updatedAt uses the room's value or the current time.
                    meeting.put("createdAt", (roomOptions != null && roomOptions.optLong("createdAt") > 0L) ? roomOptions.optLong("createdAt") : room.optLong("createdAt", System.currentTimeMillis()));
                    meeting.put("updatedAt", room.optLong("updatedAt", System.currentTimeMillis()));
                    return meeting;
                }
                DispatchHelper.throwIllegalStateWithMessage("The Zentra meeting was created without a join link.");
                return null;
            }
            DispatchHelper.throwIllegalStateWithMessage(response.optString("error", "The Zentra meeting could not be prepared."));
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
