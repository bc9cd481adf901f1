/*
 * Encodes StreamByteOptions as a RustBuffer of nine fields. They are topic, an attributes string
 * map, a list of destination identities, optional id, mimeType and name strings, an optional
 * unsigned long totalLength, an optional compress flag and an optional senderIdentity. Required
 * and optional fields each use their own converter. write(), read() and allocationSize_I7RO_PI
 * visit the fields in one fixed order.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeStreamByteOptions implements FfiConverterRustBuffer<StreamByteOptions> {
    public static final FfiConverterTypeStreamByteOptions INSTANCE = new FfiConverterTypeStreamByteOptions();

    private FfiConverterTypeStreamByteOptions() {
    }

    @Override
    public StreamByteOptions lift(RustBuffer.ByValue buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, buf);
    }

    @Override
    public StreamByteOptions liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public StreamByteOptions read(ByteBuffer buf) {
        // Reads follow the argument order from left to right. Four optional strings share one
        // converter, so only their position tells id, mimeType, name and senderIdentity apart. The
        // trailing null is not read from buf.
        return new StreamByteOptions(FfiConverterString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), FfiConverterOptionalULong.INSTANCE.read(buf), FfiConverterOptionalBoolean.INSTANCE.read(buf), FfiConverterOptionalString.INSTANCE.read(buf), null);
    }

    @Override
    public long allocationSize_I7RO_PI(StreamByteOptions value) {
        // There is one term per field. Each optional field adds whatever its converter reports for
        // a present or absent value, so this total must match write() field for field.
        return (((((((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTopic()) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getAttributes())) + FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getDestinationIdentities())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getId())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMimeType())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName())) + FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTotalLength_6VbMDqA())) + FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getCompress())) + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSenderIdentity());
    }

    @Override
    public void write(StreamByteOptions value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getTopic(), buf);
        FfiConverterMapStringString.INSTANCE.write(value.getAttributes(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getDestinationIdentities(), buf);
        // id, mimeType and name are written back to back with the same converter. Swapping two of
        // these lines would exchange their values without raising any error.
        FfiConverterOptionalString.INSTANCE.write(value.getId(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMimeType(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getName(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getTotalLength_6VbMDqA(), buf);
        FfiConverterOptionalBoolean.INSTANCE.write(value.getCompress(), buf);
        // senderIdentity comes last, after totalLength and compress, which matches the final
        // optional-string read in read().
        FfiConverterOptionalString.INSTANCE.write(value.getSenderIdentity(), buf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(StreamByteOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public RustBuffer.ByValue lower(StreamByteOptions value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
