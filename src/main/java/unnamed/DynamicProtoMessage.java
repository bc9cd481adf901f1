package unnamed;

public final class DynamicProtoMessage extends GeneratedMessageLite implements ProtoMessageInterface {
    private static final DynamicProtoMessage DEFAULT_INSTANCE = new DynamicProtoMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(DynamicProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite generatedMessageLite) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoInfo(DEFAULT_INSTANCE, "\u0001\0", null);
            case 3:
                return new DynamicProtoMessage();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
