// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FcmBroadcastProcessor, as
// far as the renamed code calls it: the two continuations (DispatchHelper ids 24 and the default)
// that turn a finished delivery task into the broadcast result code.
package com.google.firebase.messaging;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class FcmBroadcastProcessor {
    /** Result code when the messaging service could not be started and binding to it was used. */
    public static final int RESULT_FALLBACK_TO_BIND = 403;

    private FcmBroadcastProcessor() {
    }

    /** After the intent was handed to the bound messaging service: the broadcast succeeded. */
    public static Object c(Task task) {
        return Integer.valueOf(Activity.RESULT_OK);
    }

    /** After the bind fallback finished: reports that the fallback was taken. */
    public static Object d(Task task) {
        return Integer.valueOf(RESULT_FALLBACK_TO_BIND);
    }
}
