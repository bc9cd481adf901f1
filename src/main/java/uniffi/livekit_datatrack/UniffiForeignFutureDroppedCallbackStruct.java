/*
 * JNA structure laid out as a long handle followed by a callback, in the order fixed by
 * FieldOrder. Defaults are handle 0 and free null. The UniffiByValue subclass marks the same
 * layout for passing by value. uniffiSetValue copies both fields from another instance.
 */
package uniffi.livekit_datatrack;

import com.sun.jna.Structure;

import unnamed.DefaultConstructorMarker;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFutureDroppedCallbackStruct extends Structure {
  public long handle;

  // The callback to be called when the Rust Future is dropped.
  public UniffiForeignFutureDroppedCallback free;

  // Each set bit in defaults replaces the matching argument with its default value.
  public UniffiForeignFutureDroppedCallbackStruct(long handle, UniffiForeignFutureDroppedCallback free, int defaults, DefaultConstructorMarker marker) {
    // With defaults 2 the given handle is kept and free becomes null; with defaults 3 both are
    // replaced, giving 0 and null.
    this((defaults & 1) != 0 ? 0L : handle, (defaults & 2) != 0 ? null : free);
  }

  public final void uniffiSetValue$livekit_uniffi_android_release(UniffiForeignFutureDroppedCallbackStruct other) {
    handle = other.handle;
    // The callback reference is shared with other, not duplicated.
    free = other.free;
  }

  public UniffiForeignFutureDroppedCallbackStruct() {
    // Passing 3 sets both bits, so the handle and callback arguments given here are discarded.
    this(0L, null, 3, null);
  }

  public UniffiForeignFutureDroppedCallbackStruct(long handle, UniffiForeignFutureDroppedCallback free) {
    this.handle = handle;
    this.free = free;
  }

  // JNA by-value struct
  public static final class UniffiByValue extends UniffiForeignFutureDroppedCallbackStruct implements Structure.ByValue {
    public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free, int defaults, DefaultConstructorMarker marker) {
      this((defaults & 1) != 0 ? 0L : handle, (defaults & 2) != 0 ? null : free);
    }

    public UniffiByValue() {
      this(0L, null, 3, null);
    }

    public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free) {
      super(handle, free);
    }
  }
}
