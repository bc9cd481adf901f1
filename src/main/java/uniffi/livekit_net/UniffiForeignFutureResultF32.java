package uniffi.livekit_net;

import com.sun.jna.Structure;

import unnamed.zg0;

/**
 * Mirrors a native future result holding a float and a call status, laid out in FieldOrder
 * sequence. UniffiByValue is the variant passed by value, and uniffiSetValue copies the float and
 * the status reference.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultF32 extends Structure {
   public float returnValue;
   public UniffiRustCallStatus.ByValue callStatus;

   public UniffiForeignFutureResultF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, zg0 marker) {

      // Bit 1 replaces the value with 0.0F. Bit 2 replaces the status with a fresh
      // UniffiRustCallStatus.ByValue, not with null.
      this((mask & 1) != 0 ? 0.0F : returnValue,
              (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
   }
   public final void uniffiSetValue$livekit_uniffi_android_release(UniffiForeignFutureResultF32 other) {
      other.getClass();
      this.returnValue = other.returnValue;
      this.callStatus = other.callStatus;
   }

   public UniffiForeignFutureResultF32() {
      // The null status is never stored: mask 3 swaps it for a new status and the value for 0.0F.
      this(0.0F, (UniffiRustCallStatus.ByValue)null, 3, (zg0)null);
   }

   public UniffiForeignFutureResultF32(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super();
      this.returnValue = returnValue;
      this.callStatus = callStatus;
   }

   public static final class UniffiByValue extends UniffiForeignFutureResultF32 implements ByValue {
      public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, zg0 marker) {
         this((mask & 1) != 0 ? 0.0F :
                 returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
      }

      public UniffiByValue() {
         this(0.0F, (UniffiRustCallStatus.ByValue)null, 3, null);
      }

      public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
         super(returnValue, callStatus);
         // Runs after super, so a null status throws NullPointerException even though the base
         // constructor accepts null.
         callStatus.getClass();
      }
   }
}
