/*
 * Lite protocol message with an int field, a byte-string field that starts as ByteString.EMPTY,
 * and a presence bit word. Its single default instance is registered when the class loads.
 */
package unnamed;

public final class SwipeConfigMessage extends GeneratedMessageLite implements ProtoMessageType {
    private static final SwipeConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int scoreType;
    private ByteString weights;

    static {
        SwipeConfigMessage defaultProto = new SwipeConfigMessage();
        DEFAULT_INSTANCE = defaultProto;
        GeneratedMessageLite.registerDefaultInstance(SwipeConfigMessage.class, defaultProto);
    }

    public SwipeConfigMessage() {
        this.weights = ByteString.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int n, GeneratedMessageLite generatedMessageLite) {
        // n 1 gives byte 1, n 3 a ProtoInfo, n 4 a fresh message, n 5 a builder, and n 6 the
        // default instance; anything else gives null.
        switch (n - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                SwipeConfigMessage swipeConfigMessage = DEFAULT_INSTANCE;
                return new ProtoInfo(swipeConfigMessage, "", objArr);
            case 3:
                return new SwipeConfigMessage();
            case 4:
                return new MutableProtoBuilder(2, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
