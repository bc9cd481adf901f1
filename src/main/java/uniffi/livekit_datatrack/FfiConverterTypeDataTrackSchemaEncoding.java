/*
 * Converts DataTrackSchemaEncoding values to the buffer layout used with Rust and back. Each value
 * starts with a 4-byte int tag; only Custom follows it with data, a string written by
 * FfiConverterString. The eight variants without data are singletons, so read returns their
 * INSTANCE objects and only Custom makes a new object. allocationSize sizes the buffer that write
 * then fills, and read must consume exactly the bytes write emits. The RustBuffer-level methods
 * delegate to FfiConverterRustBuffer.DefaultImpls with this converter.
 */
package uniffi.livekit_datatrack;

import java.nio.ByteBuffer;


public final class FfiConverterTypeDataTrackSchemaEncoding implements FfiConverterRustBuffer<DataTrackSchemaEncoding> {
    public static final FfiConverterTypeDataTrackSchemaEncoding INSTANCE = new FfiConverterTypeDataTrackSchemaEncoding();

    private FfiConverterTypeDataTrackSchemaEncoding() {}

    @Override
    public DataTrackSchemaEncoding read(ByteBuffer byteBuffer) {
        // The tags must match write one for one. A mismatch silently turns one schema encoding
        // into another. An unknown tag throws an IllegalStateException.
        switch(byteBuffer.getInt()) {
            case 1 -> { return DataTrackSchemaEncoding.Protobuf.INSTANCE; }
            case 2 -> { return DataTrackSchemaEncoding.Flatbuffer.INSTANCE; }
            case 3 -> { return DataTrackSchemaEncoding.Ros1Msg.INSTANCE; }
            case 4 -> { return DataTrackSchemaEncoding.Ros2Msg.INSTANCE; }
            case 5 -> { return DataTrackSchemaEncoding.Ros2Idl.INSTANCE; }
            case 6 -> { return DataTrackSchemaEncoding.OmgIdl.INSTANCE; }
            case 7 -> { return DataTrackSchemaEncoding.JsonSchema.INSTANCE; }
            case 8 -> { return DataTrackSchemaEncoding.Other.INSTANCE; }
            // Tag 9 is followed by the Custom name as a 4-byte length and its UTF-8 bytes, read by
            // FfiConverterString from the position right after the tag.
            case 9 -> { return new DataTrackSchemaEncoding.Custom(
                FfiConverterString.INSTANCE.read(byteBuffer)
            );
            }
            default -> {
                throw new IllegalStateException("invalid enum value, something is very wrong!!");
            }
        }
    }

    @Override
    public long allocationSize_I7RO_PI(DataTrackSchemaEncoding value) {
        // An upper bound: 4 bytes of tag for every variant, and for Custom also
        // FfiConverterString's worst case of 3 bytes per char plus 4 for the length. Custom("idl")
        // reserves 4 + (9 + 4) = 17 bytes though write uses 4 + 4 + 3 = 11; a name with multi-byte
        // characters comes closer to the bound.
        return switch(value) {
            case DataTrackSchemaEncoding.Protobuf obj -> {yield 4L;}
            case DataTrackSchemaEncoding.Flatbuffer obj -> {yield 4L;}
            case DataTrackSchemaEncoding.Ros1Msg obj -> {yield 4L;}
            case DataTrackSchemaEncoding.Ros2Msg obj -> {yield 4L;}
            case DataTrackSchemaEncoding.Ros2Idl obj -> {yield 4L;}
            case DataTrackSchemaEncoding.OmgIdl obj -> {yield 4L;}
            case DataTrackSchemaEncoding.JsonSchema obj -> {yield 4L;}
            case DataTrackSchemaEncoding.Other obj -> {yield 4L;}
            case DataTrackSchemaEncoding.Custom obj -> {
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
    public void write(DataTrackSchemaEncoding value, ByteBuffer buf) {
        // Tags must stay in step with read: Protobuf 1, Flatbuffer 2, Ros1Msg 3, Ros2Msg 4,
        // Ros2Idl 5, OmgIdl 6, JsonSchema 7, Other 8, Custom 9.
        switch(value) {
            case DataTrackSchemaEncoding.Protobuf obj -> {
                buf.putInt(1);
            }
            case DataTrackSchemaEncoding.Flatbuffer obj -> {
                buf.putInt(2);
            }
            case DataTrackSchemaEncoding.Ros1Msg obj -> {
                buf.putInt(3);
            }
            case DataTrackSchemaEncoding.Ros2Msg obj -> {
                buf.putInt(4);
            }
            case DataTrackSchemaEncoding.Ros2Idl obj -> {
                buf.putInt(5);
            }
            case DataTrackSchemaEncoding.OmgIdl obj -> {
                buf.putInt(6);
            }
            case DataTrackSchemaEncoding.JsonSchema obj -> {
                buf.putInt(7);
            }
            case DataTrackSchemaEncoding.Other obj -> {
                buf.putInt(8);
            }
            case DataTrackSchemaEncoding.Custom obj -> {
                buf.putInt(9);
                // Written directly after tag 9 with its own length prefix, which is where read
                // looks for it.
                FfiConverterString.INSTANCE.write(obj.getV1(),
                    buf
                );
            }
            default -> throw new kotlin.NoWhenBranchMatchedException();
        };
    }

    @Override
    public DataTrackSchemaEncoding liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(DataTrackSchemaEncoding value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public DataTrackSchemaEncoding lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(DataTrackSchemaEncoding value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }

}
