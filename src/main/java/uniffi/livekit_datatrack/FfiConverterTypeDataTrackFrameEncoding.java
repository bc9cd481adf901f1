/*
 * Converts DataTrackFrameEncoding values to and from the byte layout used across the Rust
 * boundary: a 4-byte int tag, followed only for the Custom variant by a string written through
 * FfiConverterString. The eight variants without data are singletons, so read returns their
 * INSTANCE objects and only Custom creates a new object. allocationSize sizes the buffer that
 * write then fills, and read must consume exactly the bytes write produced. The four
 * RustBuffer-level methods at the end hand this converter to FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;


public final class FfiConverterTypeDataTrackFrameEncoding implements FfiConverterRustBuffer<DataTrackFrameEncoding> {
    public static final FfiConverterTypeDataTrackFrameEncoding INSTANCE = new FfiConverterTypeDataTrackFrameEncoding();

    private FfiConverterTypeDataTrackFrameEncoding() {}

    @Override
    public DataTrackFrameEncoding read(ByteBuffer byteBuffer) {
        // The tag numbers must match write. If they drift apart, one side decodes a value as a
        // different variant. An unknown tag throws an IllegalStateException.
        switch(byteBuffer.getInt()) {
            case 1 -> { return DataTrackFrameEncoding.Ros1.INSTANCE; }
            case 2 -> { return DataTrackFrameEncoding.Cdr.INSTANCE; }
            case 3 -> { return DataTrackFrameEncoding.Protobuf.INSTANCE; }
            case 4 -> { return DataTrackFrameEncoding.Flatbuffer.INSTANCE; }
            case 5 -> { return DataTrackFrameEncoding.Cbor.INSTANCE; }
            case 6 -> { return DataTrackFrameEncoding.Msgpack.INSTANCE; }
            case 7 -> { return DataTrackFrameEncoding.Json.INSTANCE; }
            case 8 -> { return DataTrackFrameEncoding.Other.INSTANCE; }
            // Custom is the one variant with data: after tag 9 come a 4-byte length and that many
            // UTF-8 bytes, read by FfiConverterString from the current buffer position.
            case 9 -> { return new DataTrackFrameEncoding.Custom(
                FfiConverterString.INSTANCE.read(byteBuffer)
            );
            }
            default -> {
                throw new IllegalStateException("invalid enum value, something is very wrong!!");
            }
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DataTrackFrameEncoding value) {
        // Returns an upper bound, not an exact size. Every variant needs its 4-byte tag; Custom
        // adds FfiConverterString's worst case of 3 bytes per char plus a 4-byte length. For
        // Custom("abc") that is 4 + (3*3 + 4) = 17, while write emits 4 + 4 + 3 = 11 bytes.
        return switch(value) {
            case DataTrackFrameEncoding.Ros1 obj -> {yield 4L;}
            case DataTrackFrameEncoding.Cdr obj -> {yield 4L;}
            case DataTrackFrameEncoding.Protobuf obj -> {yield 4L;}
            case DataTrackFrameEncoding.Flatbuffer obj -> {yield 4L;}
            case DataTrackFrameEncoding.Cbor obj -> {yield 4L;}
            case DataTrackFrameEncoding.Msgpack obj -> {yield 4L;}
            case DataTrackFrameEncoding.Json obj -> {yield 4L;}
            case DataTrackFrameEncoding.Other obj -> {yield 4L;}
            case DataTrackFrameEncoding.Custom obj -> {
                yield (
                    4L
                    + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(obj.getV1())
                );
            }
            default -> {
                throw new kotlin.NoWhenBranchMatchedException();
                yield 0L;
            }
        };
    }

    @Override
    public void write(DataTrackFrameEncoding value, ByteBuffer buf) {
        // Tags 1 through 8 follow the same order as the read cases; adding a variant needs a new
        // tag here, a matching read case and an allocationSize case.
        switch(value) {
            case DataTrackFrameEncoding.Ros1 obj -> {
                buf.putInt(1);
            }
            case DataTrackFrameEncoding.Cdr obj -> {
                buf.putInt(2);
            }
            case DataTrackFrameEncoding.Protobuf obj -> {
                buf.putInt(3);
            }
            case DataTrackFrameEncoding.Flatbuffer obj -> {
                buf.putInt(4);
            }
            case DataTrackFrameEncoding.Cbor obj -> {
                buf.putInt(5);
            }
            case DataTrackFrameEncoding.Msgpack obj -> {
                buf.putInt(6);
            }
            case DataTrackFrameEncoding.Json obj -> {
                buf.putInt(7);
            }
            case DataTrackFrameEncoding.Other obj -> {
                buf.putInt(8);
            }
            case DataTrackFrameEncoding.Custom obj -> {
                buf.putInt(9);
                // The string goes right after the tag, with its own length prefix, so read can
                // take it from the next position.
                FfiConverterString.INSTANCE.write(obj.getV1(),
                    buf
                );
            }
            default -> throw new kotlin.NoWhenBranchMatchedException();
        };
    }

    @Override
    public DataTrackFrameEncoding liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DataTrackFrameEncoding value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public DataTrackFrameEncoding lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(DataTrackFrameEncoding value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

}
