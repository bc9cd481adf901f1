/*
 * Converts StreamTextOptions to and from the flat byte layout used across the Rust boundary. Its
 * eleven fields are encoded one after another, with no tags or names. allocationSize sums the
 * per-field sizes so a buffer can be sized before write fills it. read rebuilds the record by
 * consuming the same fields in the same order. The lift and lower methods hand buffer handling to
 * the shared defaults and pass this converter, so those defaults can call back into read, write
 * and allocationSize.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeStreamTextOptions implements FfiConverterRustBuffer<StreamTextOptions> {
  /**
   * The class keeps no per-call state, so this one instance is reused for every conversion.
   */
  public static final FfiConverterTypeStreamTextOptions INSTANCE = new FfiConverterTypeStreamTextOptions();

  private FfiConverterTypeStreamTextOptions() {}

  @Override
  public long allocationSize_I7RO_PI(StreamTextOptions value) {
    Objects.requireNonNull(value, "value must not be null");
    // The sum must match what write emits, field for field. Adding, removing or reordering a field
    // here without the same change in write and read leaves the buffer sized wrongly. Optional
    // fields such as id and senderIdentity are measured through the Optional converters, so a null
    // getter value is passed on to that converter rather than rejected here.
    return (((((((((((FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getTopic()) + 
      FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getAttributes())) + 
      FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getDestinationIdentities())) + 
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getId())) + 
      FfiConverterOptionalTypeOperationType.INSTANCE.allocationSize_I7RO_PI(value.getOperationType())) + 
      FfiConverterOptionalInt.INSTANCE.allocationSize_I7RO_PI(value.getVersion())) + 
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getReplyToStreamId())) + 
      FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getAttachedStreamIds())) + 
      FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getGenerated())) + 
      FfiConverterOptionalBoolean.INSTANCE.allocationSize_I7RO_PI(value.getCompress())) + 
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSenderIdentity())));
  }

  @Override
  public StreamTextOptions lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public StreamTextOptions liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public void write(StreamTextOptions value, ByteBuffer byteBuf) {
    // Both arguments are checked before anything is written, so a null fails without moving the
    // buffer position.
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(byteBuf, "buffer must not be null");
    // Fields are appended at the buffer's current position in this order, and read follows it
    // exactly. topic uses the non-optional String converter, unlike id, replyToStreamId and
    // senderIdentity.
    FfiConverterString.INSTANCE.write(value.getTopic(), byteBuf);
    FfiConverterMapStringString.INSTANCE.write(value.getAttributes(), byteBuf);
    FfiConverterSequenceString.INSTANCE.write(value.getDestinationIdentities(), byteBuf);
    FfiConverterOptionalString.INSTANCE.write(value.getId(), byteBuf);
    // operationType, version, generated and compress are optional here, so a null value is written
    // through the optional converter instead of failing.
    FfiConverterOptionalTypeOperationType.INSTANCE.write(value.getOperationType(), byteBuf);
    FfiConverterOptionalInt.INSTANCE.write(value.getVersion(), byteBuf);
    FfiConverterOptionalString.INSTANCE.write(value.getReplyToStreamId(), byteBuf);
    FfiConverterSequenceString.INSTANCE.write(value.getAttachedStreamIds(), byteBuf);
    FfiConverterOptionalBoolean.INSTANCE.write(value.getGenerated(), byteBuf);
    FfiConverterOptionalBoolean.INSTANCE.write(value.getCompress(), byteBuf);
    FfiConverterOptionalString.INSTANCE.write(value.getSenderIdentity(), byteBuf);
  }

  @Override
  public StreamTextOptions read(ByteBuffer byteBuf) {
    // Java evaluates constructor arguments left to right, so each read call consumes the next
    // field in the order write produced them. The position ends just past senderIdentity.
    return new StreamTextOptions(
      FfiConverterString.INSTANCE.read(byteBuf),
      FfiConverterMapStringString.INSTANCE.read(byteBuf),
      FfiConverterSequenceString.INSTANCE.read(byteBuf),
      FfiConverterOptionalString.INSTANCE.read(byteBuf),
      FfiConverterOptionalTypeOperationType.INSTANCE.read(byteBuf),
      FfiConverterOptionalInt.INSTANCE.read(byteBuf),
      FfiConverterOptionalString.INSTANCE.read(byteBuf),
      FfiConverterSequenceString.INSTANCE.read(byteBuf),
      FfiConverterOptionalBoolean.INSTANCE.read(byteBuf),
      FfiConverterOptionalBoolean.INSTANCE.read(byteBuf),
      FfiConverterOptionalString.INSTANCE.read(byteBuf)
    );
  }

  @Override
  public RustBuffer.ByValue lower(StreamTextOptions value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(StreamTextOptions value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
