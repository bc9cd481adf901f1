/*
 * Protobuf-lite message with two string fields that start empty, plus a bit field; its default
 * instance is registered with GeneratedMessageLite when the class loads.
 */
package unnamed;

public final class StringPairMessage extends GeneratedMessageLite implements ProtoMessageType {
    private int bitField0;
    private String firstString_ = "";
    private String secondString_ = "";
    private static final StringPairMessage DEFAULT_INSTANCE = new StringPairMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(StringPairMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageLite p2) {
        // The switch is on n - 1: n of 1 gives byte 1, 3 the message info, 4 a new empty message,
        // 5 a builder on the default instance, 6 the default instance itself, and anything else
        // null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new StringPairMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
