/*
 * Encodes a list of ClientCapability values as a 4-byte count followed by
 * FfiConverterTypeClientCapability's encoding of each element, in list order. The class is typed
 * with a List of ClientCapability subtypes, so it needs no Object bridge methods, and the lift and
 * lower calls go through FfiConverterRustBuffer.DefaultImpls.
 */
package io.livekit.uniffi;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.b50;
import unnamed.la4;
import unnamed.sm5;

public final class FfiConverterSequenceTypeClientCapability implements FfiConverterRustBuffer<List<? extends ClientCapability>> {
   public static final FfiConverterSequenceTypeClientCapability INSTANCE = new FfiConverterSequenceTypeClientCapability();
   private FfiConverterSequenceTypeClientCapability() {
   }

   public List<ClientCapability> read(ByteBuffer buf) {
      buf.getClass();
      // The count prefix bounds the loop; a negative value makes the ArrayList constructor throw
      // before any element is read.
      int len = buf.getInt();
      List<ClientCapability> list = new ArrayList<>(len);

      for(int i = 0; i < len; ++i) {
         list.add(FfiConverterTypeClientCapability.INSTANCE.read(buf));
      }

      return list;
   }

   // Four bytes for the element count plus the size of every element
   public long allocationSize_I7RO_PI(List<? extends ClientCapability> value) {
      value.getClass();
      // Each element's size is collected as an la4 and passed to sm5.b; the 4 bytes of the count
      // are added afterwards.
      ArrayList sizes = new ArrayList<>(b50.d(value, 10));
      for (ClientCapability item : value) {
         long itemSize = FfiConverterTypeClientCapability.INSTANCE.allocationSize_I7RO_PI(item);
         sizes.add(new la4(itemSize));
      }
      return sm5.b(sizes) + 4L;
   }

   public void write(List<? extends ClientCapability> value, ByteBuffer buf) {
      value.getClass();
      buf.getClass();
      // write puts the count first and then the elements in iteration order, the same layout read
      // expects.
      buf.putInt(value.size());

      for (ClientCapability item : value) {
         FfiConverterTypeClientCapability.INSTANCE.write(item, buf);
      }

   }

   public List<ClientCapability> lift(RustBuffer.ByValue value) {
      // The unchecked List cast turns the generic lift result into the declared element type.
      return (List)FfiConverterRustBuffer.DefaultImpls.lift(this, value);
   }

   public List<ClientCapability> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return (List)FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, rbuf);
   }

   public RustBuffer.ByValue lower(List<? extends ClientCapability> value) {
      return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends ClientCapability> value) {
      return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
   }
}
