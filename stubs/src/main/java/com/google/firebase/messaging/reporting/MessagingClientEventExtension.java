// Stand-in for Firebase Cloud Messaging's
// com.google.firebase.messaging.reporting.MessagingClientEventExtension, as far as the renamed code
// calls it (ExceptionThrower's transport encoder): the already encoded event it carries.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    private final byte[] encoded;

    public MessagingClientEventExtension(byte[] encoded) {
        this.encoded = encoded.clone();
    }

    public byte[] toByteArray() {
        return encoded.clone();
    }
}
