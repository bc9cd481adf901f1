/*
 * Lite message type with two string fields that start empty. A default instance is created and
 * registered at class load, and dynamicMethod hands out that instance, builders, fresh messages
 * and schema info.
 */
package unnamed;

public final class ProtoMessageA extends LiteProtoMessage implements ProtoMessageType {
    private static final ProtoMessageA DEFAULT_INSTANCE;
    private int bitField0_;
    private String details_ = "";
    private String eventName_ = "";

    static {
        ProtoMessageA protoMessageA = new ProtoMessageA();
        DEFAULT_INSTANCE = protoMessageA;
        registerDefaultInstance(ProtoMessageA.class, protoMessageA);
    }

    @Override
    public final Object dynamicMethod(int i, LiteProtoMessage liteProtoMessage) {
        // Selector 1 gives byte 1, 2 gives null, 3 schema info, 4 a fresh message, 5 a builder on
        // the default, and 6 the default itself; anything else gives null.
        switch (i - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoMessageA();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
