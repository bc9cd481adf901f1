package unnamed;

public final class ProtoLiteMessage extends ExtendableProtoMessage {
    private static final ProtoLiteMessage DEFAULT_INSTANCE;
    private byte memoizedIsInitialized;

    static {
        ProtoLiteMessage protoLiteMessage = new ProtoLiteMessage();
        DEFAULT_INSTANCE = protoLiteMessage;
        ProtoMessageBase.registerDefaultInstance(ProtoLiteMessage.class, protoLiteMessage);
    }

    public ProtoLiteMessage() {
        extensions = ExtensionSet.EMPTY;
        this.memoizedIsInitialized = (byte) 2;
    }

    public static ProtoLiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches a protobuf-lite method by its one-based operation index.
    @Override
    public final Object dispatch(int i, ProtoMessageBase protoMessageBase) {
        int i1 = i - 1;
        if (i1 == 0) {
            return Byte.valueOf(this.memoizedIsInitialized);
        }
        if (i1 != 2) {
            if (i1 != 3) {
                if (i1 != 4) {
                    if (i1 != 5) {
                        this.memoizedIsInitialized = protoMessageBase != null ? (byte) 1 : (byte) 0;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new MutableProtoBuilder(0, DEFAULT_INSTANCE);
            }
            return new ProtoLiteMessage();
        }
        return new ProtoInfo(DEFAULT_INSTANCE, "\u0003\u0000", null);
    }
}
