// Stand-in for AndroidX core's androidx.core.app.RemoteInput as the reply action is built with it
// (renamed ConversationExtender): free-form text typed into the notification, read back under
// RESULT_KEY.
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class ConversationExtender {
    /**
     * The key and label are fixed here, whereas androidx RemoteInput takes both from its Builder.
     */
    public static final String RESULT_KEY = "reply_text";
    public static final String LABEL = "Reply";

    public final Bundle extras;
    public final Set allowedDataTypes;

    public ConversationExtender(Bundle extras, Set allowedDataTypes) {
        this.extras = extras;
        this.allowedDataTypes = allowedDataTypes;
    }

    public android.app.RemoteInput toRemoteInput() {
        android.app.RemoteInput.Builder builder = new android.app.RemoteInput.Builder(RESULT_KEY)
                .setLabel(LABEL)
                .setAllowFreeFormInput(true)
                .addExtras(extras);
        for (Object type : allowedDataTypes) {
            builder.setAllowDataType((String) type, true);
        }
        return builder.build();
    }
}
