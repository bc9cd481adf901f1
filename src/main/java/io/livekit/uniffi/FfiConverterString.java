/*
 * Converts strings to and from bytes using the charset held in a00.a. lift and lower carry the
 * bare bytes in a RustBuffer, while read and write add a 4-byte length prefix inside a larger
 * buffer. toUtf8 does the encoding for both lower and write, and rethrow lets its checked encoding
 * errors pass unchanged.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import unnamed.a00;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
   public static final FfiConverterString INSTANCE = new FfiConverterString();

   private FfiConverterString() {
   }

   public String lift(RustBuffer.ByValue value) {
      value.getClass();

      try {
         // The byte count comes from the RustBuffer's len field; the cast to int means lengths
         // above Integer.MAX_VALUE do not fit.
         byte[] byteArr = new byte[(int)value.len];
         ByteBuffer byteBuf = value.asByteBuffer();
         byteBuf.getClass();
         byteBuf.get(byteArr);
         return new String(byteArr, a00.a);
      } finally {
         // The RustBuffer is freed even when copying or decoding throws, so the caller must not
         // touch it after lift.
         RustBuffer.Companion.free$livekit_uniffi_android_release(value);
      }
   }

   public String read(ByteBuffer buf) {
      buf.getClass();
      // read expects a 4-byte length before the bytes, unlike lift, which takes the whole
      // RustBuffer as the string.
      byte[] byteArr = new byte[buf.getInt()];
      buf.get(byteArr);
      return new String(byteArr, a00.a);
   }

   // Upper bound: at most three UTF-8 bytes per UTF-16 char, plus the length prefix
   public long allocationSize_I7RO_PI(String value) {
      value.getClass();
      long sizeForLength = 4L;
      // For "abc" this gives 4 + 3 × 3 = 13 bytes.
      long sizeForString = value.length() * 3L;
      return sizeForLength + sizeForString;
   }

   public RustBuffer.ByValue lower(String value) {
      value.getClass();
      ByteBuffer byteBuf = this.toUtf8(value);
      // The RustBuffer is sized to exactly the encoded byte count, and no length prefix is written
      // into it.
      RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$livekit_uniffi_android_release(byteBuf.limit());
      ByteBuffer rbufBuf = rbuf.asByteBuffer();
      rbufBuf.getClass();
      rbufBuf.put(byteBuf);
      return rbuf;
   }

   public void write(String value, ByteBuffer buf) {
      value.getClass();
      buf.getClass();
      ByteBuffer byteBuf = this.toUtf8(value);
      // The length prefix is the encoded byte count, not the char count; for example "é" is 1 char
      // but 2 encoded bytes.
      buf.putInt(byteBuf.limit());
      buf.put(byteBuf);
   }

   public final ByteBuffer toUtf8(String value) {
      try {
         value.getClass();
         CharsetEncoder newEncoder = a00.a.newEncoder();
         // With REPORT, malformed input such as an unpaired surrogate makes encode throw instead
         // of writing replacement bytes.
         newEncoder.onMalformedInput(CodingErrorAction.REPORT);
         // encode returns a new buffer positioned at 0 with its limit at the byte count, which
         // lower and write read as the length.
         ByteBuffer encoded = newEncoder.encode(CharBuffer.wrap(value));
         encoded.getClass();
         return encoded;
      } catch (Throwable thrown) {
         // throw rethrow(...) marks the catch branch as ending, since rethrow itself never
         // returns.
         throw rethrow(thrown);
      }
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
      return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   public String liftFromRustBuffer(RustBuffer.ByValue byval) {
      return FfiConverter.DefaultImpls.liftFromRustBuffer(this, byval);
   }

   // Rethrows any throwable, including checked encoding errors, without wrapping it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
