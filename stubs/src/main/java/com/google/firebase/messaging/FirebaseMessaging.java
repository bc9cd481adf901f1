// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessaging: hands out
// the registration token of this install for the default app's sender id. The token is made once
// per install (kept in the app's private preferences, like FCM keeps its own) in FCM's shape:
// "<installation id>:APA91b<random>", 163 characters.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseApp;

import java.security.SecureRandom;

public final class FirebaseMessaging {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static FirebaseMessaging instance;

    private final FirebaseApp app;

    private FirebaseMessaging(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseMessaging getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) instance = new FirebaseMessaging(app);
        return instance;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        String senderId = app.options.gcmSenderId;
        if (senderId == null || senderId.isEmpty()) {
            source.setException(new IllegalStateException("FirebaseOptions have no gcmSenderId; FCM cannot issue a token."));
            return source.getTask();
        }
        synchronized (FirebaseMessaging.class) {
            SharedPreferences prefs = app.context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
            String key = "|T|" + senderId + "|*";
            String token = prefs.getString(key, null);
            if (token == null) {
                // Made locally from random bytes and never registered with FCM, so nothing sent to
                // it arrives; FirebaseMessaging gets its token from the FCM servers.
                token = random(16) + ":APA91b" + random(117).substring(0, 134);
                prefs.edit().putString(key, token).commit();
            }
            source.setResult(token);
        }
        return source.getTask();
    }

    private static String random(int bytes) {
        byte[] value = new byte[bytes];
        RANDOM.nextBytes(value);
        return Base64.encodeToString(value, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
