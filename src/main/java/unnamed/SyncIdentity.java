/*
 * Manages this device's push subscription and first sync. registerPushSubscription makes sure
 * Firebase is set up, fetches a messaging token and posts a signed subscribe request, and
 * unregisterPushSubscription posts the matching unsubscribe. Both need an account with a crypto
 * section and a device id starting with maildev_. scheduleInitialSync submits a one-time task to
 * the MailSyncManager executor.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SyncIdentity {
    /**
     * Guards scheduleInitialSync so only the first successful flip in the process submits the
     * task.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static void registerPushSubscription(Context context) throws IOException, InvalidKeyException, NoSuchAlgorithmException, SignatureException, InvalidKeySpecException, InvalidParameterSpecException, JSONException {
        MailSyncManager mailSyncManager = MailSyncManager.getInstance(context);
        if (!mailSyncManager.store.hasAccount()) {
            return;
        }
        // buildPushAuth below reads this account, so a missing account or crypto section ends the
        // method without a request.
        JSONObject account = mailSyncManager.store.loadAccount();
        if (account == null || account.optJSONObject("crypto") == null) {
            return;
        }
        // Firebase is set up from an asset only when no app exists yet. Any read or parse failure,
        // or any of the four keys missing or empty, leaves firebaseOptions null and ends the
        // method.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseOptions firebaseOptions = null;
            try {
                InputStream input = context.getAssets().open("fcm-options.json");
                FirebaseOptions loadedOptions = null;
                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] bArr = new byte[2048];
                    // Copies the asset in 2048-byte chunks until read returns -1 at end of stream.
                    while (true) {
                        int read = input.read(bArr);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(bArr, 0, read);
                    }
                    JSONObject jSONObject = new JSONObject(byteArrayOutputStream.toString(StandardCharsets.UTF_8.name()));
                    String optString = jSONObject.optString("applicationId", "");
                    String optString2 = jSONObject.optString("apiKey", "");
                    String optString3 = jSONObject.optString("projectId", "");
                    String optString4 = jSONObject.optString("gcmSenderId", "");
                    if (!optString.isEmpty() && !optString2.isEmpty() && !optString3.isEmpty() && !optString4.isEmpty()) {
                        loadedOptions = new FirebaseOptions.Builder().setApplicationId(optString).setApiKey(optString2).setProjectId(optString3).setGcmSenderId(optString4).build();
                    }
                } catch (Throwable th) {
                    // The stream is closed on failure too, with any close error attached as
                    // suppressed, before the rethrow reaches the catch below.
                    if (input != null) {
                        try {
                            input.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                    throw th;
                }
                input.close();
                firebaseOptions = loadedOptions;
            } catch (Exception ignored) {
            }
            if (firebaseOptions == null) {
                return;
            }
            FirebaseApp.initializeApp(context, firebaseOptions);
        }
        String token = (String) TaskAwaiter.await(FirebaseMessaging.getInstance().getToken());
        // A null token or one shorter than 80 characters is not sent.
        if (token == null || token.length() < 80) {
            return;
        }
        String deviceId = mailSyncManager.store.getString("sync.deviceId", "");
        String mailboxId = mailSyncManager.store.getString("sync.mailboxId", "");
        // Device ids without the maildev_ prefix, including the empty default, end the method
        // before any request.
        if (!deviceId.startsWith("maildev_")) {
            return;
        }
        JSONObject buildPushAuth = SecureMailCrypto.buildPushAuth(account, "subscribe", deviceId, mailboxId);
        new ApiClient(4).requestJson("POST", "/mail/v1/push/fcm", new JSONObject().put("proof", buildPushAuth).put("action", "subscribe").put("token", token).put("deviceId", deviceId));
        // Saved only after requestJson returns without throwing; a failed request propagates to
        // the caller and leaves the stored values unchanged.
        mailSyncManager.store.putString("push.fcmToken", token);
        mailSyncManager.store.putLong("push.fcmRegisteredAt", System.currentTimeMillis());
    }

    public static void unregisterPushSubscription(JSONObject jSONObject, String str, String str2, String str3) {
        // Unlike registration, this never throws: missing crypto or device id skips it, and
        // request errors are only logged as warnings.
        if (jSONObject.optJSONObject("crypto") == null || str == null || !str.startsWith("maildev_")) {
            return;
        }
        try {
            JSONObject buildPushAuth = SecureMailCrypto.buildPushAuth(jSONObject, "unsubscribe", str, str2);
            JSONObject body = new JSONObject().put("proof", buildPushAuth).put("action", "unsubscribe").put("deviceId", str);
            // The token is optional; a null or empty one leaves the token field out of the body.
            if (str3 != null && !str3.isEmpty()) {
                body.put("token", str3);
            }
            new ApiClient(4).requestJson("POST", "/mail/v1/push/fcm", body);
        } catch (Exception e) {
            Log.w("Postbox", "FCM revoke skipped", e);
        }
    }

    public static void scheduleInitialSync(Context context) {
        if (context == null) {
            return;
        }
        Context applicationContext = context.getApplicationContext();
        // compareAndSet flips the flag before the task is submitted, so concurrent callers cannot
        // both submit it and later calls never resubmit.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        MailSyncManager.getInstance(applicationContext).executor.execute(new ContextTask(applicationContext, 1));
    }
}
