/*
 * Encodes each TransportException variant as a 4-byte int tag followed by that variant's payload:
 * 1 is Timeout with no payload, 2 is Connection with a string, 3 is Http with a two-byte status, 4
 * is Closed with no payload, and 5 is Other with a string. The size, read and write methods each
 * hard-code this tag table, so a number changed in one method but not the others would decode an
 * error as the wrong variant or misread its payload. The lift and lower methods only forward to
 * FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.livekit_net;

import java.nio.ByteBuffer;

import unnamed.v11;

public final class FfiConverterTypeTransportError implements FfiConverterRustBuffer<TransportException> {
    public static final FfiConverterTypeTransportError INSTANCE = new FfiConverterTypeTransportError();

    private FfiConverterTypeTransportError() {
    }

    @Override
    public long allocationSize_I7RO_PI(TransportException value) {
        // Every variant starts with the 4-byte tag, and the payload size is added on top of it.
        // Timeout and Closed carry no payload, so they return exactly 4. For example, an Http
        // error needs 4 + 2 = 6 bytes, and a Connection error adds the encoded size of its string
        // to the 4.
        long size = 4;
        if (value instanceof TransportException.Timeout) {
            return 4;
        }
        if (value instanceof TransportException.Connection) {
            return size + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((TransportException.Connection) value).getV1());
        }
        if (value instanceof TransportException.Http) {
            return size + FfiConverterUShort.INSTANCE.allocationSize_AGRhNks(((TransportException.Http) value).getStatus_Mh2AYeg());
        }
        if (value instanceof TransportException.Closed) {
            return 4;
        }
        if (value instanceof TransportException.Other) {
            return size + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((TransportException.Other) value).getV1());
        }
        v11.l();
        return 0;
    }

    @Override
    public TransportException read(ByteBuffer byteBuffer) {
        // The tag must be consumed first, because it decides which payload, if any, follows it in
        // the buffer.
        int dtype = byteBuffer.getInt();
        if (dtype == 1) {
            return new TransportException.Timeout();
        }
        if (dtype == 2) {
            return new TransportException.Connection(FfiConverterString.INSTANCE.read(byteBuffer));
        }
        if (dtype == 3) {
            // The status is read as the two bytes directly after the tag.
            return new TransportException.Http(FfiConverterUShort.INSTANCE.read_BwKQO78(byteBuffer), null);
        }
        if (dtype == 4) {
            return new TransportException.Closed();
        }
        if (dtype == 5) {
            return new TransportException.Other(FfiConverterString.INSTANCE.read(byteBuffer));
        }
        // Only tags outside 1 to 5 reach this point.
        v11.p("invalid error enum value, something is very wrong!!");
        return null;
    }

    @Override
    public void write(TransportException value, ByteBuffer byteBuffer) {
        // Each branch writes its tag before its payload, so that read can choose the variant
        // before consuming anything else.
        if (value instanceof TransportException.Timeout) {
            byteBuffer.putInt(1);
        } else if (value instanceof TransportException.Connection) {
            byteBuffer.putInt(2);
            FfiConverterString.INSTANCE.write(((TransportException.Connection) value).getV1(), byteBuffer);
        } else if (value instanceof TransportException.Http) {
            byteBuffer.putInt(3);
            FfiConverterUShort.INSTANCE.write_vckuEUM(((TransportException.Http) value).getStatus_Mh2AYeg(), byteBuffer);
        } else if (value instanceof TransportException.Closed) {
            byteBuffer.putInt(4);
        } else {
            // Any value that is none of the five known variants writes nothing to the buffer.
            if (!(value instanceof TransportException.Other)) {
                v11.l();
                return;
            }
            byteBuffer.putInt(5);
            FfiConverterString.INSTANCE.write(((TransportException.Other) value).getV1(), byteBuffer);
        }
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public TransportException lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public TransportException liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public RustBuffer.ByValue lower(TransportException value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

    @Override // uniffi.livekit_net.FfiConverterRustBuffer
    public RustBuffer.ByValue lowerIntoRustBuffer(TransportException value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
