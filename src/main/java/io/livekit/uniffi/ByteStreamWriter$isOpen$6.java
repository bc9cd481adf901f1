/*
 * Converts the raw byte from isOpen's completed future into a Boolean through FfiConverterBoolean.
 * That Boolean is what isOpen$suspendImpl finally returns.
 */
package io.livekit.uniffi;

import unnamed.Function1;
import unnamed.Lambda;

final class ByteStreamWriter$isOpen$6 extends Lambda implements Function1 {
   public static final ByteStreamWriter$isOpen$6 INSTANCE = new ByteStreamWriter$isOpen$6();

   public ByteStreamWriter$isOpen$6() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      // Any boxed Number is narrowed to a byte before lifting.
      return invoke(((Number)it).byteValue());
   }

   public final Boolean invoke(byte it) {
      return FfiConverterBoolean.INSTANCE.lift(it);
   }
}
