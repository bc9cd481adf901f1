/*
 * Mirrors a native struct that pairs a handle with a free callback, with field order fixed by
 * FieldOrder. UniffiByValue is the variant passed by value, and uniffiSetValue copies both fields
 * from another instance.
 */
package uniffi.livekit_net;

import com.sun.jna.Structure;

import unnamed.zg0;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFutureDroppedCallbackStruct extends Structure {
   public long handle;
   public UniffiForeignFutureDroppedCallback free;
   public final void uniffiSetValue$livekit_uniffi_android_release(UniffiForeignFutureDroppedCallbackStruct other) {
      other.getClass();
      this.handle = other.handle;
      this.free = other.free;
   }

   // Each mask bit swaps in a default instead of the given value: bit 1 gives handle 0 and bit 2
   // gives a null free callback. The marker is unused.
   public UniffiForeignFutureDroppedCallbackStruct(long handle, UniffiForeignFutureDroppedCallback free, int mask, zg0 marker) {
      this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
   }

   public UniffiForeignFutureDroppedCallbackStruct() {
      // Mask 3 sets both bits, so this yields handle 0 and a null free callback.
      this(0L, (UniffiForeignFutureDroppedCallback)null, 3, (zg0)null);
   }

   public UniffiForeignFutureDroppedCallbackStruct(long handle, UniffiForeignFutureDroppedCallback free) {
      super();
      this.handle = handle;
      this.free = free;
   }

   public static final class UniffiByValue extends UniffiForeignFutureDroppedCallbackStruct implements ByValue {
      public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free, int mask, zg0 marker) {
         this((mask & 1) != 0 ? 0L : handle, (mask & 2) != 0 ? null : free);
      }

      public UniffiByValue() {
         this(0L, (UniffiForeignFutureDroppedCallback)null, 3, (zg0)null);
      }

      public UniffiByValue(long handle, UniffiForeignFutureDroppedCallback free) {
         super(handle, free);
      }
   }
}
