/*
 * Message builder whose mode decides its behavior: mode 0 treats the instance as an
 * ExtensibleMessage and manages its extension set around the base build steps, while any other
 * mode defers entirely to MessageBuilder.
 */
package unnamed;

public final class MutableProtoBuilder extends MessageBuilder implements ProtoMessageType {
    public final int mode;

    public MutableProtoBuilder(int i, Message message) {
        super(message);
        this.mode = i;
    }

    @Override
    public BaseMessage build() {
        switch (this.mode) {
            case 0: {
                // build and buildPartial share this mode 0 logic. An instance that is still
                // mutable gets its extensions frozen before the base buildPartial runs, and an
                // instance that is already immutable is returned as is.
                ExtensibleMessage built = (ExtensibleMessage) this.instance;
                if (built.isMutable()) {
                    built.extensions.makeImmutable();
                    built = (ExtensibleMessage) super.buildPartial();
                }
                return built;
            }
            default:
                return super.build();
        }
    }

    @Override
    public Message buildPartial() {
        switch (this.mode) {
            case 0: {
                ExtensibleMessage partial = (ExtensibleMessage) this.instance;
                if (partial.isMutable()) {
                    partial.extensions.makeImmutable();
                    partial = (ExtensibleMessage) super.buildPartial();
                }
                return partial;
            }
            default:
                return super.buildPartial();
        }
    }

    @Override
    public void makeMutable() {
        switch (this.mode) {
            case 0: {
                // The base call runs first, so the extension check below acts on the instance that
                // makeMutable leaves in place.
                super.makeMutable();
                Message message = this.instance;
                ExtensibleMessage extensible = (ExtensibleMessage) message;
                // Shared empty extensions stay shared; others get a private copy.
                if (extensible.extensions != ExtensionSet.EMPTY) {
                    extensible.extensions = extensible.extensions.clone();
                    return;
                }
                return;
            }
            default:
                super.makeMutable();
                return;
        }
    }
}
