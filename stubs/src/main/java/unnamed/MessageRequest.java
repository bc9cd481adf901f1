package unnamed;

/**
 * Stands in for the observeReads block of Compose's pinnable node: kind 5 reads the pinnable
 * container the node sees (SharingDefaults.DEFAULT) into the holder.
 */
public final class MessageRequest implements Action {
    public final int kind;
    public final Object first;
    public final Object second;

    public MessageRequest(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object call() {
        if (kind != 5) {
            throw new UnsupportedOperationException("MessageRequest kind " + kind);
        }
        ((CallbackHolder) first).value = FlowUtils.stateIn((FlowSource) second, SharingDefaults.DEFAULT);
        return kotlin.Unit.INSTANCE;
    }
}
