/*
 * Encodes a list of strings as a 4-byte element count followed by each string in
 * FfiConverterString's length-prefixed form. read, write and allocationSize_I7RO_PI go through the
 * elements in the same order. The class implements the raw FfiConverterRustBuffer, so the Object
 * overrides at the end cast their arguments and forward to the typed methods.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.b50;
import unnamed.la4;
import unnamed.sm5;

public final class FfiConverterSequenceString implements FfiConverterRustBuffer {
   public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();
   private FfiConverterSequenceString() {
   }

   public List<String> read(ByteBuffer buf) {
      buf.getClass();
      // The count comes first; a negative count makes the ArrayList constructor throw
      // IllegalArgumentException.
      int len = buf.getInt();
      List<String> list = new ArrayList<>(len);

      for(int i = 0; i < len; ++i) {
         // Each string consumes its own length prefix, so elements must be read in the order they
         // were written.
         list.add(FfiConverterString.INSTANCE.read(buf));
      }

      return list;
   }

   // Four bytes for the element count plus the size of every element
   public long allocationSize_I7RO_PI(List<String> value) {
      value.getClass();
      // Each item's size is wrapped in an la4 and gathered in a list. For ["ab", "c"] the items
      // size to 4 + 2 × 3 = 10 and 4 + 1 × 3 = 7.
      ArrayList sizes = new ArrayList<>(b50.d(value, 10));
      for (String item : value) {
         long itemSize = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(item);
         sizes.add(new la4(itemSize));
      }
      return sm5.b(sizes) + 4L;
   }

   public void write(List<String> value, ByteBuffer buf) {
      value.getClass();
      buf.getClass();
      // The count is written before any element, matching the first getInt in read.
      buf.putInt(value.size());

      for (String item : value) {
         FfiConverterString.INSTANCE.write(item, buf);
      }

   }

   public List<String> lift(RustBuffer.ByValue value) {
      return (List)FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public List<String> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List)FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   public RustBuffer.ByValue lower(List<String> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(List<String> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }

   /**
    * These overrides take Object because the raw interface erases the element type; an argument of
    * the wrong type fails with ClassCastException.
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
