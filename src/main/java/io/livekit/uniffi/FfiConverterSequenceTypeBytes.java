/*
 * Encodes a list of byte arrays as a 4-byte element count followed by each array in the encoding
 * of uniffi.livekit_common.FfiConverterByteArray. read and write go through the elements in the
 * same order, and allocationSize_I7RO_PI sizes each array with that converter before adding 4.
 * Because the class implements the raw interface, the Object overrides cast their arguments to
 * List or RustBuffer.ByValue and forward them.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.b50;
import unnamed.la4;
import unnamed.sm5;

public final class FfiConverterSequenceTypeBytes implements FfiConverterRustBuffer {
   public static final FfiConverterSequenceTypeBytes INSTANCE = new FfiConverterSequenceTypeBytes();
   private FfiConverterSequenceTypeBytes() {
   }

   public List<byte[]> read(ByteBuffer buf) {
      buf.getClass();
      // A count of 0 yields an empty list; a negative count makes the ArrayList constructor throw.
      int len = buf.getInt();
      List<byte[]> list = new ArrayList<>(len);

      for(int i = 0; i < len; ++i) {
         // Each array is read with the common byte-array converter, so its framing must match what
         // write puts for that element.
         list.add(uniffi.livekit_common.FfiConverterByteArray.INSTANCE.read(buf));
      }

      return list;
   }

   // Four bytes for the element count plus the size of every element
   public long allocationSize_I7RO_PI(List<byte[]> value) {
      value.getClass();
      // The per-array sizes are collected as la4 values and passed to sm5.b, and the 4 bytes of
      // the count are added to the result.
      ArrayList sizes = new ArrayList<>(b50.d(value, 10));
      for (byte[] item : value) {
         long itemSize = uniffi.livekit_common.FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(item);
         sizes.add(new la4(itemSize));
      }
      return sm5.b(sizes) + 4L;
   }

   public void write(List<byte[]> value, ByteBuffer buf) {
      value.getClass();
      buf.getClass();
      // The size of the list is written first, so read knows how many arrays follow.
      buf.putInt(value.size());

      for (byte[] item : value) {
         uniffi.livekit_common.FfiConverterByteArray.INSTANCE.write(item, buf);
      }

   }

   public List<byte[]> lift(RustBuffer.ByValue value) {
      return (List)FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public List<byte[]> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List)FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   public RustBuffer.ByValue lower(List<byte[]> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(List<byte[]> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   /**
    * These bridges serve callers that hold this converter through the raw interface; a non-List
    * argument throws ClassCastException.
    */
   @Override
   public Object lift(Object value) {
      return lift((RustBuffer.ByValue) value);
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      return lower((List) value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return lowerIntoRustBuffer((List) value);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      write((List) value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return allocationSize_I7RO_PI((List) value);
   }
}
