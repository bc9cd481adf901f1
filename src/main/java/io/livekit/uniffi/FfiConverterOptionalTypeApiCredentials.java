/*
 * Passes optional ApiCredentials across the boundary by putting a one-byte tag before the
 * credentials converter's encoding. Zero with no payload stands for null; one with the payload
 * stands for a value. allocationSize reserves the tag plus the payload size, write emits tag then
 * payload, and read inspects the tag before deciding whether to call the credentials reader. Lift
 * and lower use the shared RustBuffer defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterOptionalTypeApiCredentials implements FfiConverterRustBuffer<ApiCredentials> {
  public static final FfiConverterOptionalTypeApiCredentials INSTANCE = new FfiConverterOptionalTypeApiCredentials();

  private FfiConverterOptionalTypeApiCredentials() {
  }

  @Override
  public long allocationSize_I7RO_PI(ApiCredentials apiCredentials) {
    if (apiCredentials == null) {
      return 1;
    }
    // The plus one is the tag byte written ahead of the credentials.
    return FfiConverterTypeApiCredentials.INSTANCE.allocationSize_I7RO_PI(apiCredentials) + 1;
  }

  @Override
  public ApiCredentials lift(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
  }

  @Override
  public ApiCredentials liftFromRustBuffer(RustBuffer.ByValue byValue) {
    return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
  }

  @Override
  public ApiCredentials read(ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (byteBuffer.get() == 0) {
      // Null comes back only for a zero tag; any other tag reads credentials.
      return null;
    }
    return FfiConverterTypeApiCredentials.INSTANCE.read(byteBuffer);
  }

  @Override
  public void write(ApiCredentials apiCredentials, ByteBuffer byteBuffer) {
    Objects.requireNonNull(byteBuffer);
    if (apiCredentials == null) {
      byteBuffer.put((byte) 0);
      return;
    }
    byteBuffer.put((byte) 1);
    FfiConverterTypeApiCredentials.INSTANCE.write(apiCredentials, byteBuffer);
  }

  @Override
  public RustBuffer.ByValue lower(ApiCredentials apiCredentials) {
    return FfiConverterRustBuffer.DefaultImpls.lower(this, apiCredentials);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(ApiCredentials apiCredentials) {
    return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, apiCredentials);
  }
}
