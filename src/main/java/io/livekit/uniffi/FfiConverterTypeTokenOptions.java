/*
 * Serializes TokenOptions field by field into the positional buffer format and rebuilds it on
 * read. Each of its nine fields goes through an Optional converter, so any of them may be null and
 * still be encoded. Nested records such as video grants, SIP grants and room configuration are
 * handed to their own optional converters. allocationSize, write and read walk the fields in one
 * shared order. The lift and lower methods delegate to the shared defaults, which call back into
 * them.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeTokenOptions implements FfiConverterRustBuffer<TokenOptions> {
  public static final FfiConverterTypeTokenOptions INSTANCE = new FfiConverterTypeTokenOptions();

  private FfiConverterTypeTokenOptions() {}

  @Override
  public long allocationSize_I7RO_PI(TokenOptions value) {
    Objects.requireNonNull(value, "value must not be null");
    // Each term measures one field with the same converter write uses for it. The sum must stay
    // equal to the bytes write emits, so any field added to write needs a matching term here.
    return (((((((((FfiConverterOptionalDuration.INSTANCE.allocationSize_I7RO_PI(value.getTtl()) + 
      FfiConverterOptionalTypeVideoGrants.INSTANCE.allocationSize_I7RO_PI(value.getVideoGrants())) + 
      FfiConverterOptionalTypeSIPGrants.INSTANCE.allocationSize_I7RO_PI(value.getSipGrants())) + 
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getIdentity())) + 
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getName())) + 
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMetadata())) + 
      FfiConverterOptionalMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getAttributes())) + 
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getSha256())) + 
      FfiConverterOptionalTypeRoomConfiguration.INSTANCE.allocationSize_I7RO_PI(value.getRoomConfiguration())));
  }

  @Override
  public TokenOptions lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
  }

  @Override
  public TokenOptions liftFromRustBuffer(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
  }

  @Override
  public void write(TokenOptions value, ByteBuffer byteBuf) {
    // Only the record and buffer are checked here. A null field is left to its Optional converter.
    Objects.requireNonNull(value, "value must not be null");
    Objects.requireNonNull(byteBuf, "buffer must not be null");
    // ttl comes first and roomConfiguration last, and read expects this layout. Swapping two
    // same-typed fields, such as identity and name, would silently exchange their values rather
    // than fail.
    FfiConverterOptionalDuration.INSTANCE.write(value.getTtl(), byteBuf);
    FfiConverterOptionalTypeVideoGrants.INSTANCE.write(value.getVideoGrants(), byteBuf);
    FfiConverterOptionalTypeSIPGrants.INSTANCE.write(value.getSipGrants(), byteBuf);
    FfiConverterOptionalString.INSTANCE.write(value.getIdentity(), byteBuf);
    FfiConverterOptionalString.INSTANCE.write(value.getName(), byteBuf);
    FfiConverterOptionalString.INSTANCE.write(value.getMetadata(), byteBuf);
    FfiConverterOptionalMapStringString.INSTANCE.write(value.getAttributes(), byteBuf);
    FfiConverterOptionalString.INSTANCE.write(value.getSha256(), byteBuf);
    FfiConverterOptionalTypeRoomConfiguration.INSTANCE.write(value.getRoomConfiguration(), byteBuf);
  }

  @Override
  public TokenOptions read(ByteBuffer byteBuf) {
    // Java evaluates arguments left to right, so each read takes the next field from the buffer,
    // mirroring write.
    return new TokenOptions(
      FfiConverterOptionalDuration.INSTANCE.read(byteBuf),
      FfiConverterOptionalTypeVideoGrants.INSTANCE.read(byteBuf),
      FfiConverterOptionalTypeSIPGrants.INSTANCE.read(byteBuf),
      FfiConverterOptionalString.INSTANCE.read(byteBuf),
      FfiConverterOptionalString.INSTANCE.read(byteBuf),
      FfiConverterOptionalString.INSTANCE.read(byteBuf),
      FfiConverterOptionalMapStringString.INSTANCE.read(byteBuf),
      FfiConverterOptionalString.INSTANCE.read(byteBuf),
      FfiConverterOptionalTypeRoomConfiguration.INSTANCE.read(byteBuf)
    );
  }

  @Override
  public RustBuffer.ByValue lower(TokenOptions value) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(TokenOptions value) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
  }
}
