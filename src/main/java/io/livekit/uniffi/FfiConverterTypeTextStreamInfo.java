/*
 * Converts TextStreamInfo to and from the positional byte layout shared with the Rust side, twelve
 * fields in a fixed order. allocationSize predicts the encoded length and write appends each field
 * through its own converter. read pulls the fields back in the same sequence to rebuild the
 * record. Unlike the stream-text options converter, operationType, version and generated go
 * through the plain, non-optional converters here. lift and lower delegate to the shared defaults,
 * which call back into this converter.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeTextStreamInfo implements FfiConverterRustBuffer<TextStreamInfo> {
  public static final FfiConverterTypeTextStreamInfo INSTANCE = new FfiConverterTypeTextStreamInfo();

  private FfiConverterTypeTextStreamInfo() {}

  @Override
  public long allocationSize_I7RO_PI(TextStreamInfo value) {
    Objects.requireNonNull(value, "value must not be null");
    // Primitive-valued fields (timestampMs, version, generated) use the allocationSize_I7RO_PI_2
    // variant, while object-valued fields use allocationSize_I7RO_PI. The total must equal the
    // bytes write emits, field for field.
    return (((((((((((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + 
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTopic())) + 
      FfiConverterLong.INSTANCE.allocationSize_I7RO_PI_2(value.getTimestampMs())) + 
      FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getTotalLength_6VbMDqA())) + 
      FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getAttributes())) + 
      FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMimeType())) + 
      FfiConverterTypeOperationType.INSTANCE.allocationSize_I7RO_PI(value.getOperationType())) + 
      FfiConverterInt.INSTANCE.allocationSize_I7RO_PI_2(value.getVersion())) + 
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReplyToStreamId())) + 
      FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getAttachedStreamIds())) + 
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getGenerated())) + 
      FfiConverterTypeEncryptionType.INSTANCE.allocationSize_I7RO_PI(value.getEncryptionType()));
  }

  @Override
  public TextStreamInfo lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public TextStreamInfo liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public void write(TextStreamInfo value, ByteBuffer byteBuf) {
    // The null checks run before the first field is written, so a bad call leaves the buffer
    // untouched.
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(byteBuf, "buffer must not be null");
    // This write order is the wire contract. It must match the terms in allocationSize and the
    // argument order in read, or every later field is misread.
    FfiConverterString.INSTANCE.write(value.getId(), byteBuf);
    FfiConverterString.INSTANCE.write(value.getTopic(), byteBuf);
    FfiConverterLong.INSTANCE.write(value.getTimestampMs(), byteBuf);
    // totalLength goes through the optional converter, so a null value is encoded rather than
    // rejected. id, topic and mimeType are required strings.
    FfiConverterOptionalULong.INSTANCE.write(value.getTotalLength_6VbMDqA(), byteBuf);
    FfiConverterMapStringString.INSTANCE.write(value.getAttributes(), byteBuf);
    FfiConverterString.INSTANCE.write(value.getMimeType(), byteBuf);
    FfiConverterTypeOperationType.INSTANCE.write(value.getOperationType(), byteBuf);
    FfiConverterInt.INSTANCE.write(value.getVersion(), byteBuf);
    FfiConverterOptionalString.INSTANCE.write(value.getReplyToStreamId(), byteBuf);
    FfiConverterSequenceString.INSTANCE.write(value.getAttachedStreamIds(), byteBuf);
    FfiConverterBoolean.INSTANCE.write(value.getGenerated(), byteBuf);
    FfiConverterTypeEncryptionType.INSTANCE.write(value.getEncryptionType(), byteBuf);
  }

  /**
   * Reads the twelve fields in exactly the order write emitted them, consuming the buffer from its
   * current position. The position ends just after encryptionType.
   */
  @Override
  public TextStreamInfo read(ByteBuffer byteBuf) {
    // the trailing null fills the constructor's synthetic marker parameter
    return new TextStreamInfo(
      FfiConverterString.INSTANCE.read(byteBuf),
      FfiConverterString.INSTANCE.read(byteBuf),
      FfiConverterLong.INSTANCE.read(byteBuf),
      FfiConverterOptionalULong.INSTANCE.read(byteBuf),
      FfiConverterMapStringString.INSTANCE.read(byteBuf),
      FfiConverterString.INSTANCE.read(byteBuf),
      FfiConverterTypeOperationType.INSTANCE.read(byteBuf),
      FfiConverterInt.INSTANCE.read(byteBuf),
      FfiConverterOptionalString.INSTANCE.read(byteBuf),
      FfiConverterSequenceString.INSTANCE.read(byteBuf),
      FfiConverterBoolean.INSTANCE.read(byteBuf),
      FfiConverterTypeEncryptionType.INSTANCE.read(byteBuf),
      null
    );
  }

  @Override
  public RustBuffer.ByValue lower(TextStreamInfo value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(TextStreamInfo value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
