/*
 * JNA structure holding a float result followed by a by-value call status, in the order fixed by
 * FieldOrder. The defaults constructor replaces the value with 0.0 and the status with a newly
 * built UniffiRustCallStatus.ByValue. The UniffiByValue subclass gives the same layout passed by
 * value.
 */
package uniffi.livekit_datatrack;

import com.sun.jna.Structure;

import unnamed.DefaultConstructorMarker;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureResultF32 extends Structure {
  public float returnValue;

  public UniffiRustCallStatus.ByValue callStatus;

  // Each set bit in defaults replaces the matching argument with its default value.
  public UniffiForeignFutureResultF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
    // Bit 2 builds a new status rather than leaving the null that the no-arg constructor passes.
    this((defaults & 1) != 0 ? 0.0F : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
  }

  public final void uniffiSetValue$livekit_uniffi_android_release(UniffiForeignFutureResultF32 other) {
    returnValue = other.returnValue;
    // callStatus is assigned by reference, so both structures share the same status object.
    callStatus = other.callStatus;
  }

  public UniffiForeignFutureResultF32() {
    // Defaults 3 yields returnValue 0.0 and a new, non-null call status, even though null is
    // passed here.
    this(0.0F, null, 3, null);
  }

  public UniffiForeignFutureResultF32(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
    this.returnValue = returnValue;
    this.callStatus = callStatus;
  }

  // JNA by-value struct
  public static final class UniffiByValue extends UniffiForeignFutureResultF32 implements Structure.ByValue {
    public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? 0.0F : returnValue, (defaults & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiByValue() {
      this(0.0F, null, 3, null);
    }

    public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
      super(returnValue, callStatus);
    }
  }
}
