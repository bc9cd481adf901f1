// Stand-in for Firebase's com.google.firebase.FirebaseOptions: the project values an app is set up
// with (SyncIdentity builds them from the bundled fcm-options.json asset).
package com.google.firebase;

public final class FirebaseOptions {
    public final String applicationId;
    public final String apiKey;
    public final String projectId;
    public final String gcmSenderId;

    private FirebaseOptions(Builder builder) {
        this.applicationId = builder.applicationId;
        this.apiKey = builder.apiKey;
        this.projectId = builder.projectId;
        this.gcmSenderId = builder.gcmSenderId;
    }

    public static final class Builder {
        private String applicationId;
        private String apiKey;
        private String projectId;
        private String gcmSenderId;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setApiKey(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder setProjectId(String projectId) {
            this.projectId = projectId;
            return this;
        }

        public Builder setGcmSenderId(String gcmSenderId) {
            this.gcmSenderId = gcmSenderId;
            return this;
        }

        /** An application id and an API key are required, as Firebase requires them. */
        public FirebaseOptions build() {
            // Only an empty id is refused here; Firebase also refuses one made of whitespace.
            if (applicationId == null || applicationId.isEmpty()) throw new IllegalStateException("ApplicationId must be set.");
            // Firebase checks the key in setApiKey, which throws on an empty key.
            if (apiKey == null || apiKey.isEmpty()) throw new IllegalStateException("ApiKey must be set.");
            return new FirebaseOptions(this);
        }
    }
}
