/*
 * Adapts one scalar value into a write on one of three encoder contexts from the Firebase encoders
 * library, chosen by kind: 0 casts the wrapped context to FieldEncoderContext, 1 to
 * MessageEncoderContext, and any other value to StreamEncoderContext. Every add first marks the
 * context as written and then forwards the value with the current fieldDescriptor and inlined
 * flag. As a result one instance accepts exactly one value, and a second add of any type throws
 * EncodingException. Booleans are forwarded as int 1 or 0.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class SingleValueContext implements ValueEncoderContext {
    public final ObjectEncoderContext context;
    /**
     * Not set by the constructor, so it is null until a caller assigns it. Each add passes
     * whatever value it holds at that moment.
     */
    public FieldDescriptor fieldDescriptor;
    /**
     * Forwarded unchanged to every encode call, and false after construction.
     */
    public boolean inlined;
    /**
     * Set by the first add and never cleared in this class, so reusing an instance needs a caller
     * to reset it.
     */
    public boolean written;
    // selects which encoder implementation the context is
    public final int kind;

    public SingleValueContext(ObjectEncoderContext objectEncoderContext, int kind) {
        this.kind = kind;
        this.written = false;
        this.inlined = false;
        this.context = objectEncoderContext;
    }

    /**
     * The three checks behave the same; which one runs depends only on kind.
     */
    public void ensureSingleMessageValue() {
        if (this.written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        // The flag is set before the encode call, so the context counts as used even if that call
        // throws.
        this.written = true;
    }

    public void ensureSingleStreamValue() {
        if (this.written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
    }

    public void ensureSingleFieldValue() {
        if (this.written) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.written = true;
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(String str) throws IOException {
        // If kind does not match the wrapped context's real type, the cast throws
        // ClassCastException after written is already set.
        switch (this.kind) {
            case 0:
                ensureSingleFieldValue();
                ((FieldEncoderContext) this.context).encodeString(this.fieldDescriptor, str, this.inlined);
                return this;
            case 1:
                ensureSingleMessageValue();
                ((MessageEncoderContext) this.context).encodeString(this.fieldDescriptor, str, this.inlined);
                return this;
            // The default branch covers every kind other than 0 and 1, for example 2 or -1.
            default:
                ensureSingleStreamValue();
                ((StreamEncoderContext) this.context).encodeString(this.fieldDescriptor, str, this.inlined);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(byte[] bArr) throws IOException {
        switch (this.kind) {
            case 0:
                ensureSingleFieldValue();
                ((FieldEncoderContext) this.context).encodeBytes(this.fieldDescriptor, bArr, this.inlined);
                return this;
            case 1:
                ensureSingleMessageValue();
                ((MessageEncoderContext) this.context).encodeBytes(this.fieldDescriptor, bArr, this.inlined);
                return this;
            default:
                ensureSingleStreamValue();
                ((StreamEncoderContext) this.context).encodeBytes(this.fieldDescriptor, bArr, this.inlined);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(double d) throws IOException {
        switch (this.kind) {
            case 0:
                ensureSingleFieldValue();
                ((FieldEncoderContext) this.context).encodeDouble(this.fieldDescriptor, d, this.inlined);
                return this;
            case 1:
                ensureSingleMessageValue();
                ((MessageEncoderContext) this.context).encodeDouble(this.fieldDescriptor, d, this.inlined);
                return this;
            default:
                ensureSingleStreamValue();
                ((StreamEncoderContext) this.context).encodeDouble(this.fieldDescriptor, d, this.inlined);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(float f) throws IOException {
        switch (this.kind) {
            case 0:
                ensureSingleFieldValue();
                ((FieldEncoderContext) this.context).encodeFloat(this.fieldDescriptor, f, this.inlined);
                return this;
            case 1:
                ensureSingleMessageValue();
                ((MessageEncoderContext) this.context).encodeFloat(this.fieldDescriptor, f, this.inlined);
                return this;
            default:
                ensureSingleStreamValue();
                ((StreamEncoderContext) this.context).encodeFloat(this.fieldDescriptor, f, this.inlined);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(int i) throws IOException {
        switch (this.kind) {
            case 0:
                ensureSingleFieldValue();
                ((FieldEncoderContext) this.context).encodeInt(this.fieldDescriptor, i, this.inlined);
                return this;
            case 1:
                ensureSingleMessageValue();
                ((MessageEncoderContext) this.context).encodeInt(this.fieldDescriptor, i, this.inlined);
                return this;
            default:
                ensureSingleStreamValue();
                ((StreamEncoderContext) this.context).encodeInt(this.fieldDescriptor, i, this.inlined);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(long j) throws IOException {
        switch (this.kind) {
            case 0:
                ensureSingleFieldValue();
                ((FieldEncoderContext) this.context).encodeLong(this.fieldDescriptor, j, this.inlined);
                return this;
            case 1:
                ensureSingleMessageValue();
                ((MessageEncoderContext) this.context).encodeLong(this.fieldDescriptor, j, this.inlined);
                return this;
            default:
                ensureSingleStreamValue();
                ((StreamEncoderContext) this.context).encodeLong(this.fieldDescriptor, j, this.inlined);
                return this;
        }
    }

    @Override // com.google.firebase.encoders.ValueEncoderContext
    public final ValueEncoderContext add(boolean z) throws IOException {
        switch (this.kind) {
            case 0:
                ensureSingleFieldValue();
                ((FieldEncoderContext) this.context).encodeInt(this.fieldDescriptor, z ? 1 : 0, this.inlined);
                return this;
            case 1:
                ensureSingleMessageValue();
                ((MessageEncoderContext) this.context).encodeInt(this.fieldDescriptor, z ? 1 : 0, this.inlined);
                return this;
            default:
                ensureSingleStreamValue();
                ((StreamEncoderContext) this.context).encodeInt(this.fieldDescriptor, z ? 1 : 0, this.inlined);
                return this;
        }
    }
}
