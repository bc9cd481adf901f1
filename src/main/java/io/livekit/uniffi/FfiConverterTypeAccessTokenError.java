/*
 * Converts AccessTokenException values to and from the byte form used across the Rust boundary.
 * read takes a 4-byte tag from 1 to 4, picks the matching variant and then reads a string message
 * for it. write emits only that tag, and allocationSize reports 4 to match. The lift and lower
 * methods delegate to FfiConverterRustBuffer's default implementations, which wrap read and write
 * around a RustBuffer.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;

import unnamed.v11;

public final class FfiConverterTypeAccessTokenError implements FfiConverterRustBuffer<AccessTokenException> {
   public static final FfiConverterTypeAccessTokenError INSTANCE = new FfiConverterTypeAccessTokenError();
   private FfiConverterTypeAccessTokenError() {
   }

   public AccessTokenException lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public AccessTokenException liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
   }

   public AccessTokenException read(ByteBuffer buf) {
      // The tag is one-based: a buffer that starts with the int 3, followed by an encoded string,
      // yields InvalidClaims carrying that string. Any tag outside 1 to 4 takes the default
      // branch.
      switch (buf.getInt()) {
         case 1: return new AccessTokenException.InvalidKeys(FfiConverterString.INSTANCE.read(buf));
         case 2: return new AccessTokenException.InvalidEnv(FfiConverterString.INSTANCE.read(buf));
         case 3: return new AccessTokenException.InvalidClaims(FfiConverterString.INSTANCE.read(buf));
         case 4: return new AccessTokenException.Encoding(FfiConverterString.INSTANCE.read(buf));
         default:
            v11.p("invalid error enum value, something is very wrong!!");
            return null;
      }
   }

   public void write(AccessTokenException value, ByteBuffer buf) {
      // The switch pattern-matches on the runtime subclass, and the tag each case writes must stay
      // equal to the tag read assigns to that variant.
      switch (value) {
         case AccessTokenException.InvalidKeys instance: {
            buf.putInt(1);
            break;
         }
         case AccessTokenException.InvalidEnv instance: {
            buf.putInt(2);
            break;
         }
         case AccessTokenException.InvalidClaims instance: {
            buf.putInt(3);
            break;
         }
         case AccessTokenException.Encoding instance: {
            buf.putInt(4);
            break;
         }
         default:
            v11.l();
            return;
      }
   }

   /**
    * This is fixed at the 4 bytes of the int tag that write puts and does not depend on value.
    */
   public long allocationSize_I7RO_PI(AccessTokenException value) {
      return 4;
   }

   public RustBuffer.ByValue lower(AccessTokenException value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(AccessTokenException value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
