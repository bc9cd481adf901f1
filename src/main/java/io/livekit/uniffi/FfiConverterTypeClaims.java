/*
 * Serializes Claims as eleven fields in order: exp, iss, nbf, sub, name, video grants, SIP grants,
 * sha256, metadata, an attributes map and an optional room configuration. read, write and
 * allocationSize must walk that same sequence. exp and nbf go through FfiConverterULong, while the
 * nested grant records and the optional room configuration go through their own converters. lift
 * and lower wrap the process in a RustBuffer via FfiConverterRustBuffer's defaults.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

public final class FfiConverterTypeClaims implements FfiConverterRustBuffer<Claims> {
   public static final FfiConverterTypeClaims INSTANCE = new FfiConverterTypeClaims();
   private FfiConverterTypeClaims() {
   }

   public Claims lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public Claims liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   /**
    * Constructor arguments run left to right, so exp is read first and the optional room
    * configuration last. These positions must match write exactly.
    */
   public Claims read(ByteBuffer buf) {
      // trailing null is the synthetic constructor marker
      return new Claims(FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterULong.INSTANCE.read_I7RO_PI(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterTypeVideoGrants.INSTANCE.read(buf), FfiConverterTypeSIPGrants.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterMapStringString.INSTANCE.read(buf), FfiConverterOptionalTypeRoomConfiguration.INSTANCE.read(buf), null);
   }

   public void write(Claims value, ByteBuffer buf) {
      // exp and nbf use FfiConverterULong's write_4PLdz1A, paired with read_I7RO_PI in read and
      // allocationSize_PUiSbYQ in allocationSize.
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getExp_s_VKNKU(), buf);
      FfiConverterString.INSTANCE.write(value.getIss(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(value.getNbf_s_VKNKU(), buf);
      FfiConverterString.INSTANCE.write(value.getSub(), buf);
      FfiConverterString.INSTANCE.write(value.getName(), buf);
      // Nested grant records are written inline by their own converters, so their bytes sit
      // between name and sha256 with no extra framing added here.
      FfiConverterTypeVideoGrants.INSTANCE.write(value.getVideo(), buf);
      FfiConverterTypeSIPGrants.INSTANCE.write(value.getSip(), buf);
      FfiConverterString.INSTANCE.write(value.getSha256(), buf);
      FfiConverterString.INSTANCE.write(value.getMetadata(), buf);
      FfiConverterMapStringString.INSTANCE.write(value.getAttributes(), buf);
      FfiConverterOptionalTypeRoomConfiguration.INSTANCE.write(value.getRoomConfiguration(), buf);
   }

   /**
    * Sums each field's encoded size in write's order. Any field added to write must be added here
    * too, or the allocated buffer will be too small.
    */
   public long allocationSize_I7RO_PI(Claims value) {
      return FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getExp_s_VKNKU()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getIss()) + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getNbf_s_VKNKU()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSub()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName()) + FfiConverterTypeVideoGrants.INSTANCE.allocationSize_I7RO_PI(value.getVideo()) + FfiConverterTypeSIPGrants.INSTANCE.allocationSize_I7RO_PI(value.getSip()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSha256()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getMetadata()) + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value.getAttributes()) + FfiConverterOptionalTypeRoomConfiguration.INSTANCE.allocationSize_I7RO_PI(value.getRoomConfiguration());
   }

   public RustBuffer.ByValue lower(Claims value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(Claims value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
