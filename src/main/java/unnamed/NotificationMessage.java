/*
 * Lite protocol message with three string fields and a presence bit word. One default instance is
 * registered for the class when it loads, and dynamicMethod answers generic requests by number.
 */
package unnamed;

public final class NotificationMessage extends GeneratedMessageLite implements ProtoMessageType {
    private static final NotificationMessage DEFAULT_INSTANCE;
    private int bitField0;
    private String title;
    private String body;
    private String link;


    static {
        NotificationMessage defaultProto = new NotificationMessage();
        DEFAULT_INSTANCE = defaultProto;
        GeneratedMessageLite.registerDefaultInstance(NotificationMessage.class, defaultProto);
    }

    public NotificationMessage() {
        this.title = "";
        this.body = "";
        this.link = "";
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageLite generatedMessageLite) {
        // Dispatches on n - 1. n 1 returns byte 1, n 3 a ProtoInfo over the default instance, n 4
        // a new message, n 5 a builder, and n 6 the default instance. n 2 and any other n return
        // null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                NotificationMessage notificationMessage = DEFAULT_INSTANCE;
                return new ProtoInfo(notificationMessage, "", objArr);
            case 3:
                return new NotificationMessage();
            case 4:
                return new MutableProtoBuilder(6, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
